// Stand-in for the Stratego standard library's `separate-by`: puts sep between the elements of a list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep) {
    List<IStrategoTerm> elements = Lib.list(term);
    if (elements == null)
      return null;
    List<IStrategoTerm> separated = new ArrayList<>();
    for (IStrategoTerm element : elements) {
      if (!separated.isEmpty())
        separated.add(sep);
      separated.add(element);
    }
    return context.getFactory().makeList(separated);
  }
}
