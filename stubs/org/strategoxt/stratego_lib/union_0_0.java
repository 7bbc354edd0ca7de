// Stand-in for the Stratego standard library's `union`: for (l1, l2): the elements of l1 that are not in l2, followed by l2.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2))
      return null;
    List<IStrategoTerm> first = Lib.list(term.getSubterm(0)), second = Lib.list(term.getSubterm(1));
    if (first == null || second == null)
      return null;
    first.removeAll(second);
    first.addAll(second);
    return context.getFactory().makeList(first);
  }
}
