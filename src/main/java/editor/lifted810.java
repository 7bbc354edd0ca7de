/*
 * Matches an Att whose first subterm is a Name and returns it unchanged only when its const137
 * annotation is MinCard(1), its const138 annotation is MaxCard(1) and a const187 annotation
 * exists. Each annotation is fetched by get$Att$Ann_0_1 from the original attribute, so no lookup
 * ever sees an earlier lookup's result. Any failed lookup or mismatch ends in null, the strategy's
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted810 extends Strategy 
{ 
  /**
   * One shared instance serves all callers, since the strategy keeps no fields.
   */
  public static final lifted810 instance = new lifted810();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      current = null,
      minCardInput = null,
      maxCardInput = null,
      attribute = null,
      afterMinCard = null,
      afterMaxCard = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameArg = term.getSubterm(0);
      
      if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
      {
        // Saved because term is overwritten by each lookup, while both later lookups and the
        // success result need the original attribute.
        attribute = term;
        maxCardInput = minCardInput = current = term;
        term = minCardInput;
        if ((term = get$Att$Ann_0_1.instance.invoke(context, minCardInput, editor_2.const137)) != null)
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm minCardArg = term.getSubterm(0);
            
            // Only the integer 1 passes; a MinCard(0), any other number or a non-integer argument
            // fails the match.
            if (minCardArg.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minCardArg).intValue())
            {
              afterMinCard = maxCardInput = current = attribute;
              term = maxCardInput;
              if ((term = get$Att$Ann_0_1.instance.invoke(context, maxCardInput, editor_2.const138)) != null)
              {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm maxCardArg = term.getSubterm(0);
                  
                  if (maxCardArg.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCardArg).intValue())
                  {
                    afterMaxCard = current = afterMinCard;
                    term = current;
                    // Only the presence of this annotation is tested; the value found is discarded
                    // and the saved attribute is returned.
                    if ((term = get$Att$Ann_0_1.instance.invoke(context, current, editor_2.const187)) != null)
                    {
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
