package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message.value at level constCritical0 with text const201, then calls exit. Returns null if
 * either step fails.
 */
final class LogCritical1 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm5 = null;
  IStrategoTerm strTerm4 = null;
  IStrategoTerm strTerm3 = null;
  strTerm4 = term;
  strTerm5 = editor_2.constCritical0;
  strTerm3 = strTerm4;
    // The message field must be set before invoke.
    term = log_0_3.instance.invoke(context, strTerm3, strTerm5, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
