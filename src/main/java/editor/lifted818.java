/*
 * Checks an Att with a Name first subterm for MinCard(1) and MaxCard(1), reading the const137 and
 * const138 annotations through get$Att$Ann_0_1 from the original term. Unlike lifted810, the last
 * step is a negation. The attribute is returned unchanged only when the const187 lookup fails, and
 * a successful lookup makes the whole strategy fail. Any shape mismatch or failed earlier lookup
 * also yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted818 extends Strategy 
{ 
  /**
   * Shared instance; the strategy has no state.
   */
  public static final lifted818 instance = new lifted818();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      current = null,
      maxCardInput = null,
      minCardInput = null,
      attribute = null,
      afterMinCard = null,
      afterMaxCard = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameArg = term.getSubterm(0);
      
      if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
      {
        // The original attribute is kept because each lookup replaces term with the annotation it
        // found.
        attribute = minCardInput = current = term;
        term = minCardInput;
        if ((term = get$Att$Ann_0_1.instance.invoke(context, minCardInput, editor_2.const137)) != null)
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm minCardArg = term.getSubterm(0);
            
            // MinCard must hold exactly the integer 1; any other number or a non-integer fails.
            if (minCardArg.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCardArg).intValue())
            {
              afterMinCard = maxCardInput = current = attribute;
              term = maxCardInput;
              // Looked up on the saved attribute again, not on the MinCard term returned above.
              if ((term = get$Att$Ann_0_1.instance.invoke(context, maxCardInput, editor_2.const138)) != null)
              {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm maxCardArg = term.getSubterm(0);
                  
                  if (maxCardArg.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCardArg).intValue())
                  {
                    term = afterMinCard;
                    afterMaxCard = current = afterMinCard;
                    term = current;
                    {
                      IStrategoTerm tmp_x;
                      tmp_x = term;
                      
                      // succeeds only when the const187 annotation is absent
                      term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const187);
                      if (term != null)
                      {
                        // Restoring the saved term does not rescue the match: control falls
                        // through to the final null, so the attribute is rejected.
                        term = tmp_x;
                      }
                      else
                        return afterMaxCard;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
