// Stand-in for the Stratego standard library's `mod`: the remainder of the first of a pair of numbers divided by the second (int if both are ints, else real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy {
  public static mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, (x, y) -> x % y, (x, y) -> x % y);
  }
}
