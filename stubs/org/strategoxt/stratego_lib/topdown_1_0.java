// Stand-in for the Stratego standard library's `topdown`: applies s to a term and then, the same way, to each subterm of the result; fails if s fails anywhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm result = s.invoke(context, term);
    return result == null ? null : Lib.all(context, result, kid -> invoke(context, kid, s));
  }
}
