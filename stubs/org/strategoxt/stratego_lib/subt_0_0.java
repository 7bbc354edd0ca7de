// Stand-in for the Stratego standard library's `subt`: subtracts the second of a pair of numbers from the first (int if both are ints, else real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class subt_0_0 extends Strategy {
  public static subt_0_0 instance = new subt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, (x, y) -> x - y, (x, y) -> x - y);
  }
}
