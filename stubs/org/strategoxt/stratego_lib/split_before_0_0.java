// Stand-in for the Stratego standard library's `split-before`: splits (string, sub) into (the part before the first sub, the rest from sub on); fails when sub does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy {
  public static split_before_0_0 instance = new split_before_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2))
      return null;
    String text = Lib.string(term.getSubterm(0)), sub = Lib.string(term.getSubterm(1));
    int at = text == null || sub == null ? -1 : text.indexOf(sub);
    if (at < 0)
      return null;
    TermFactory factory = context.getFactory();
    return factory.makeTuple(factory.makeString(text.substring(0, at)), factory.makeString(text.substring(at)));
  }
}
