/*
 * Returns y plus the current term when the current term is less than editor_2.const134, and
 * returns the current term unchanged otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm y)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm addIfNegative_0_1_term_1_0 = null;
    
    // The input is saved because each library call replaces current with its result, and every
    // branch restarts from this saved term.
    addIfNegative_0_1_term_1_0 = current;
    current = termFactory.makeTuple(current, editor_2.const134); // <lt> (current, const134)
    current = lt_0_0.instance.invoke(context, current);
    if(current == null)
    {
      // not below the bound: keep the term unchanged
      current = addIfNegative_0_1_term_1_0;
    }
    else
    {
      current = addIfNegative_0_1_term_1_0;
      current = termFactory.makeTuple(y, current); // <add> (y, _)
      // The sum is y plus the saved term: if current is below const134, y = 4 and current = 3 give
      // 7.
      current = add_0_0.instance.invoke(context, current);
      // If this addition fails, the comparison and addition run once more from the saved term; the
      // strategy fails only when that second addition fails too.
      if(current == null)
      {
        current = addIfNegative_0_1_term_1_0;
        current = termFactory.makeTuple(current, editor_2.const134); // <lt> (current, const134)
        current = lt_0_0.instance.invoke(context, current);
        if(current == null)
        {
          current = addIfNegative_0_1_term_1_0;
        }
        else
        {
          current = addIfNegative_0_1_term_1_0;
          current = termFactory.makeTuple(y, current); // <add> (y, _)
          current = add_0_0.instance.invoke(context, current);
          if(current == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    
    context.popOnSuccess();
    return current;
  }
  
}
