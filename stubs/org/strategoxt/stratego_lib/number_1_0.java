// Stand-in for the Stratego standard library's `number`: applies s to (element, i) for each element of a list, i counting from 0.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> elements = Lib.list(term);
    if (elements == null)
      return null;
    TermFactory factory = context.getFactory();
    for (int i = 0; i < elements.size(); i++) {
      IStrategoTerm result = s.invoke(context, factory.makeTuple(elements.get(i), factory.makeInt(i)));
      if (result == null)
        return null;
      elements.set(i, result);
    }
    return factory.makeList(elements);
  }
}
