package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message.value at level constCritical0 with text const201, then exits. Fails with null if
 * logging or exit fails.
 */
final class LogCritical2 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm7 = null;
  IStrategoTerm strTerm6 = null;
  IStrategoTerm strTerm5 = null;
  strTerm6 = term;
  strTerm7 = editor_2.constCritical0;
  strTerm5 = strTerm6;
    // Needs message assigned beforehand.
    term = log_0_3.instance.invoke(context, strTerm5, strTerm7, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
