// Stand-in for the Stratego standard library's `collect-all`: the set of results of s on all subterms where it succeeds, also inside those (pre-order); [] when none.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy {
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return Lib.collect(context, term, s, true);
  }
}
