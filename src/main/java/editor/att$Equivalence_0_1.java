/*
 * Fetches each object's attribute list with get$Atts_0_1, then matches the two as multisets,
 * consuming one matching value of the second list for each value of the first.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, answering the pair, when the two objects of the pair (first, second) have the same
 * values for their attribute attName, in any order; fails otherwise.
 */
public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName)
  {
    context.push("attEquivalence_0_1");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = get$Atts_0_1.instance.invoke(context, term.getSubterm(0), attName);
      IStrategoTerm second = get$Atts_0_1.instance.invoke(context, term.getSubterm(1), attName);
      if(first != null && second != null)
      {
        // A copy, so removals consume matches without touching the term; each value must pair with
        // its own occurrence, so [a,a,b] against [a,b,b] fails on the second a.
        List<IStrategoTerm> remaining = new ArrayList<>(TermFactory.subterms(second));
        // Without the length check, [a] against [a,b] would pass.
        boolean same = first.getSubtermCount() == remaining.size();
        for(IStrategoTerm att : TermFactory.subterms(first))
        {
          if(!same)
            break;
          same = remaining.remove(att);
        }
        if(same)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
