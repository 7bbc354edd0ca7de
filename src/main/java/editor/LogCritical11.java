package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message.value at level constCritical0 with text const201, then exits. Returns null if
 * logging or exit fails.
 */
final class LogCritical11 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm15 = null;
  IStrategoTerm strTerm14 = null;
  IStrategoTerm strTerm13 = null;
  strTerm14 = term;
  strTerm15 = editor_2.constCritical0;
  strTerm13 = strTerm14;
    // The message field must be set before invoke.
    term = log_0_3.instance.invoke(context, strTerm13, strTerm15, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
