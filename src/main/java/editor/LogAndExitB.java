/*
 * Logs the bound message through log_0_3 and then calls exit_0_0 on what log returns; if the log
 * call fails, exit is never reached and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings({"all"}) final class LogAndExitB extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term3 = null;
    term2 = term;
    term1 = editor_2.constCritical0;
    term3 = term2;
    // term3 is the input and term1 is constCritical0; they go to log_0_3 with const258 and
    // message.value, which is passed as is even when unbound.
    term = log_0_3.instance.invoke(context, term3, term1, editor_2.const258, this.message.value);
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
