// Stand-in for the Stratego standard library's `split-after`: splits (string, sub) into (the part up to and including the first sub, the rest); (string, "") when sub does not occur.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy {
  public static split_after_0_0 instance = new split_after_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2))
      return null;
    String text = Lib.string(term.getSubterm(0)), sub = Lib.string(term.getSubterm(1));
    if (text == null || sub == null)
      return null;
    TermFactory factory = context.getFactory();
    int at = text.indexOf(sub);
    if (at < 0)
      return factory.makeTuple(term.getSubterm(0), factory.makeString(""));
    at += sub.length();
    return factory.makeTuple(factory.makeString(text.substring(0, at)), factory.makeString(text.substring(at)));
  }
}
