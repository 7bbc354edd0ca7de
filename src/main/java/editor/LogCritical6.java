package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message.value at level constCritical0 with text const201, then exits. Returns null if
 * either call fails.
 */
final class LogCritical6 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm11 = null;
  IStrategoTerm strTerm10 = null;
  IStrategoTerm strTerm9 = null;
  strTerm10 = term;
  strTerm11 = editor_2.constCritical0;
  strTerm9 = strTerm10;
    // message must be assigned first.
    term = log_0_3.instance.invoke(context, strTerm9, strTerm11, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
