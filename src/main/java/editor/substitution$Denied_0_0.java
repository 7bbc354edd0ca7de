/*
 * Succeeds on a pair whose first or second element is accepted by is$Type_0_0 or is$Att_0_0. It
 * fails with null for any other term, including tuples of another size. The checks run in the
 * order type-left, type-right, att-left, att-right, and the first success ends the search. After
 * those four, the same checks run once more, and only when all of them fail does the strategy
 * return null. The result is the value returned by the accepting check, not the pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("substitutionDenied_0_0");
    IStrategoTerm input = term;
    // Any accepting check breaks out of this block with its own result still held in term.
    success: 
    { 
      // ?(e1, e2) where e1 or e2 is a Type
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if (term != null) break success;
        term = is$Type_0_0.instance.invoke(context, right);
        if (term != null) break success;
      }
      // ?(e1, e2) where e1 or e2 is an Att
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left);
        if (term != null) break success;
        term = is$Att_0_0.instance.invoke(context, right);
        if (term != null) break success;
      }
      // Each group restarts from the saved input, because term was overwritten with null by the
      // failed checks.
      term = input;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if (term != null) break success;
        term = is$Type_0_0.instance.invoke(context, right);
        if (term != null) break success;
      }
      term = input;
      // In the final group, a term that is not a pair, or a pair where neither element passes
      // is$Att_0_0, makes the strategy fail.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left);
      if (term == null) 
      { 
        term = is$Att_0_0.instance.invoke(context, right);
        if (term == null) 
        { 
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
