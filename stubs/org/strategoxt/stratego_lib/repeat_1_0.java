// Stand-in for the Stratego standard library's `repeat`: applies s again and again until it fails and answers the last result; never fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy {
  public static repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    while (true) {
      IStrategoTerm next = s.invoke(context, term);
      if (next == null)
        return term;
      term = next;
    }
  }
}
