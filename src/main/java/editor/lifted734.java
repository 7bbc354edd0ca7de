/*
 * Logs the current term at severity editor_2.constCritical0 with message editor_2.const142 and the
 * term bound in p_327, then hands the result of the log call to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted734 extends Strategy 
{ 
  TermReference p_327;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    input = term;
    severity = editor_2.constCritical0;
    subject = input;
    // The received input is the subject of the log call. If log or exit returns null, the strategy
    // fails.
    term = log_0_3.instance.invoke(context, subject, severity, editor_2.const142, p_327.value);
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    
    return null; 
  } 
}
