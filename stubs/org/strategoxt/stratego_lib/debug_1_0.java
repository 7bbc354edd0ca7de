// Stand-in for the Stratego standard library's `debug`: prints the message (msg applied to the term) followed by the term to stderr, keeps the term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy message) {
    IStrategoTerm text = message.invoke(context, term);
    if (text == null)
      return null;
    System.err.println(Lib.text(text) + term);
    return term;
  }
}
