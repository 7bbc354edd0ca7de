// Stand-in for the Stratego standard library's `index`: for (i, list): the element at position i, counting from 1; fails outside the list.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2) || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    List<IStrategoTerm> elements = Lib.list(term.getSubterm(1));
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    return elements == null || i < 1 || i > elements.size() ? null : elements.get(i - 1);
  }
}
