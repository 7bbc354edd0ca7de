// Stand-in for the Stratego standard library's `collect`: the set of results of s on the outermost subterms where it succeeds (does not look inside those); [] when none.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_1_0 extends Strategy {
  public static collect_1_0 instance = new collect_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return Lib.collect(context, term, s, false);
  }
}
