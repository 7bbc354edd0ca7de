// Stand-in for the Stratego standard library's `reverse`: a list in reverse order.
package org.strategoxt.stratego_lib;

import java.util.Collections;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class reverse_0_0 extends Strategy {
  public static reverse_0_0 instance = new reverse_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> elements = Lib.list(term);
    if (elements == null)
      return null;
    Collections.reverse(elements);
    return context.getFactory().makeList(elements);
  }
}
