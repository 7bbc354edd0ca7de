/*
 * Failure handler that logs its input at the editor_2.constCritical0 level with message const226
 * and the value bound in n_402, then calls exit_0_0. It returns exit's result, or null if either
 * step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted834 extends Strategy 
{ 
  /**
   * Read without a null check, so it must be bound before invoke.
   */
  TermReference n_402;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      input = null;

    input = term;
    term = editor_2.constCritical0;
    {
      IStrategoTerm level;
      level = term;
      
      term = log_0_3.instance.invoke(context, input, level, editor_2.const226, n_402.value);
      if (term != null)
      {
        term = exit_0_0.instance.invoke(context, term);
        if (term != null)
          return term;
      }
    }
    
    return null;
  }
}
