// Stand-in for the Stratego standard library's `div`: divides the first of a pair of numbers by the second (integer division if both are ints, else real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy {
  public static div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, (x, y) -> x / y, (x, y) -> x / y);
  }
}
