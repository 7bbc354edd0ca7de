// Stand-in for the Stratego standard library's `zip`: for two lists of equal length (l1, l2): the results of s on the pairs of their elements; fails on unequal lengths.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (!Lib.isTuple(term, 2))
      return null;
    List<IStrategoTerm> first = Lib.list(term.getSubterm(0)), second = Lib.list(term.getSubterm(1));
    if (first == null || second == null || first.size() != second.size())
      return null;
    TermFactory factory = context.getFactory();
    for (int i = 0; i < first.size(); i++) {
      IStrategoTerm result = s.invoke(context, factory.makeTuple(first.get(i), second.get(i)));
      if (result == null)
        return null;
      first.set(i, result);
    }
    return factory.makeList(first);
  }
}
