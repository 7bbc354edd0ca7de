// Stand-in for the Stratego standard library's `divr`: divides the first of a pair of numbers by the second as reals.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy {
  public static divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, null, (x, y) -> x / y);
  }
}
