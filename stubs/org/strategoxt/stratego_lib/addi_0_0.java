// Stand-in for the Stratego standard library's `addi`: adds a pair of ints.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy {
  public static addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Lib.arith(context, term, (x, y) -> x + y, null);
  }
}
