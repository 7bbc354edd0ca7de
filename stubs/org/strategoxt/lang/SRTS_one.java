/*
 * Stand-in for the Stratego runtime (no registry serves it): one(s) applies s to the first direct
 * subterm (list element) where it succeeds and rebuilds the term; fails when it succeeds nowhere.
 */
package org.strategoxt.lang;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class SRTS_one extends Strategy {
  public static SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> kids = TermFactory.subterms(term);
    for (int i = 0; i < kids.size(); i++) {
      IStrategoTerm result = s.invoke(context, kids.get(i));
      if (result != null) {
        kids.set(i, result);
        return context.getFactory().replaceSubterms(term, kids.toArray(new IStrategoTerm[0]));
      }
    }
    return null;
  }
}
