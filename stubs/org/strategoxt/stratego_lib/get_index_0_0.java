// Stand-in for the Stratego standard library's `get-index`: for (x, list): the position, counting from 1, of the first element equal to x; fails when there is none.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_index_0_0 extends Strategy {
  public static get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2))
      return null;
    List<IStrategoTerm> elements = Lib.list(term.getSubterm(1));
    int index = elements == null ? -1 : elements.indexOf(term.getSubterm(0));
    return index < 0 ? null : context.getFactory().makeInt(index + 1);
  }
}
