// Stand-in for the Stratego standard library's `insert`: for (i, x, list): the list with x inserted at position i, counting from 0; fails when i is past the end.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy {
  public static insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 3) || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    List<IStrategoTerm> elements = Lib.list(term.getSubterm(2));
    int i = ((IStrategoInt) term.getSubterm(0)).intValue();
    if (elements == null || i < 0 || i > elements.size())
      return null;
    elements.add(i, term.getSubterm(1));
    return context.getFactory().makeList(elements);
  }
}
