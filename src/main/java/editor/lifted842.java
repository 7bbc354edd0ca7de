/*
 * Logs a critical message and then exits. The strategy calls log_0_3 with the severity
 * editor_2.constCritical0, the text editor_2.const231 and the term bound in message. It passes
 * log's result to exit_0_0. A failure in either step makes the whole strategy fail by returning
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted842 extends Strategy 
{ 
  /**
   * Shared binding from the enclosing strategy; its value is logged as the term part of the
   * message.
   */
  TermReference message;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke( context, term, editor_2.constCritical0, editor_2.const231, message.value );
    if ( term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if ( term != null)
      {
        return term;
      }
    }
    return null;
  }
}
