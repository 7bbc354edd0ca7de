// Stand-in for the Stratego standard library's `foldr`: folds a list from the right, where [] gives <s1> [], [y|ys] gives <s2> (<f> y, the fold of ys).
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy {
  public static foldr_3_0 instance = new foldr_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy f) {
    List<IStrategoTerm> elements = Lib.list(term);
    if (elements == null)
      return null;
    // f runs on the elements first to last and s2 last to first, as the recursive definition does.
    for (int i = 0; i < elements.size(); i++) {
      IStrategoTerm result = f.invoke(context, elements.get(i));
      if (result == null)
        return null;
      elements.set(i, result);
    }
    IStrategoTerm nil = term;
    while (!((IStrategoList) nil).isEmpty())
      nil = ((IStrategoList) nil).tail();
    IStrategoTerm folded = s1.invoke(context, nil);
    for (int i = elements.size() - 1; i >= 0 && folded != null; i--)
      folded = s2.invoke(context, context.getFactory().makeTuple(elements.get(i), folded));
    return folded;
  }
}
