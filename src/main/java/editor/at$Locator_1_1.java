/*
 * Applies u_531 at the locations an address path selects. apath_eval_0_1 evaluates r_531 on the
 * input, then transform$At$Each_1_1 runs on the original input with u_531 and that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{
 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy u_531, IStrategoTerm r_531) {
    
    context.push("atLocator_1_1");
    
    IStrategoTerm s_531 = null;
    
    s_531 = term;
    term = apath_eval_0_1.instance.invoke(context, term, r_531);
    if(term == null)
    {
      IStrategoTerm w_531 = null;
      w_531 = r_531;
    // If evaluation fails, the result of errf_0_1 on the path and editor_2.const426 is used
    // instead, and a failure there fails the call.
    term = errf_0_1.instance.invoke(context, w_531, editor_2.const426);
    if(term == null)
    {
    context.popOnFailure();
      return null;
    }
    }
    term = transform$At$Each_1_1.instance.invoke(context, s_531, u_531, term);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    
    context.popOnFailure();
    return null;
  }
 
}
