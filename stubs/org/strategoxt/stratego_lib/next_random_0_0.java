// Stand-in for the Stratego standard library's `next-random`: answers the next Int in [0, 32767] of a fixed pseudo-random sequence (seed 1).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class next_random_0_0 extends Strategy {
  public static next_random_0_0 instance = new next_random_0_0();

  private static long next = 1;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    int value;
    synchronized (next_random_0_0.class) {
      next = next * 1103515245 + 12345;
      value = (int) ((next >>> 16) % 32768);
    }
    return context.getFactory().makeInt(value);
  }
}
