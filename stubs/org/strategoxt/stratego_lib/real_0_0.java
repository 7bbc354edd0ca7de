// Stand-in for the Stratego standard library's `real`: turns a number into a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy {
  public static real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.isNumber(term) ? context.getFactory().makeReal(Lib.real(term)) : null;
  }
}
