// Stand-in for the Stratego standard library's `bottomup`: applies s to every subterm first (the same way) and then to the rebuilt term; fails if s fails anywhere.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy {
  public static bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm result = Lib.all(context, term, kid -> invoke(context, kid, s));
    return result == null ? null : s.invoke(context, result);
  }
}
