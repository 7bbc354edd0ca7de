// Stand-in for the Stratego standard library's `err`: logs msg and the current term at error severity to stderr, keeps the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message) {
    Lib.log("error", message, term);
    return term;
  }
}
