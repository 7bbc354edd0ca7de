/*
 * Succeeds only when no subterm of the input satisfies lifted728: collect_all gathers every match,
 * length counts them, and the integer result is returned only if it is 0. A failed collection, a
 * non-integer length or a nonzero count makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{
 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("allGlobTransDesugared_0_0");
    
    term = collect_all_1_0.instance.invoke(context, term, lifted728.instance);
    if(term != null)
    {
      term = length_0_0.instance.invoke(context, term);
      if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
      {
      context.popOnSuccess();
      // On success the caller receives the integer 0, not the input term.
      return term;
      }
    }
  
    context.popOnFailure();
      return null;
  }
 
}
