// Stand-in for the Stratego standard library's `(s1, s2)`: the congruence of pairs, which on (a, b) answers (<s1> a, <s2> b), fails on any other term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy {
  public static _2_0 instance = new _2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    if (!Lib.isTuple(term, 2))
      return null;
    IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm second = first == null ? null : s2.invoke(context, term.getSubterm(1));
    return second == null ? null : context.getFactory().replaceSubterms(term, new IStrategoTerm[] {first, second});
  }
}
