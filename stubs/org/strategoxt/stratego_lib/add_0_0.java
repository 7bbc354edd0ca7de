// Stand-in for the Stratego standard library's `add`: adds a pair of numbers (int if both are ints, else real).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy {
  public static add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, (x, y) -> x + y, (x, y) -> x + y);
  }
}
