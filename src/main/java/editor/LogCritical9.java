package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the term held in message at level constCritical0 with text const201, then exits. Returns
 * null on failure.
 */
final class LogCritical9 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm9 = null;
  IStrategoTerm strTerm8 = null;
  IStrategoTerm strTerm7 = null;
  strTerm8 = term;
  strTerm9 = editor_2.constCritical0;
  strTerm7 = strTerm8;
    // Requires message to be set.
    term = log_0_3.instance.invoke(context, strTerm7, strTerm9, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
