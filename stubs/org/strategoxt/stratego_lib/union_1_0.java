// Stand-in for the Stratego standard library's `union`: for (l1, l2): the elements x of l1 for which eq succeeds on no (x, y) with y in l2, followed by l2.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_1_0 extends Strategy {
  public static union_1_0 instance = new union_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy eq) {
    if (!Lib.isTuple(term, 2))
      return null;
    List<IStrategoTerm> first = Lib.list(term.getSubterm(0)), second = Lib.list(term.getSubterm(1));
    if (first == null || second == null)
      return null;
    TermFactory factory = context.getFactory();
    first.removeIf(x -> second.stream().anyMatch(y -> eq.invoke(context, factory.makeTuple(x, y)) != null));
    first.addAll(second);
    return factory.makeList(first);
  }
}
