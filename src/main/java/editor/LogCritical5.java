package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs failedTerm.value, the input bound in OnAttributesAndModel, at level constCritical0 with
 * text const201, then exits.
 */
final class LogCritical5 extends Strategy 
{ 
  TermReference failedTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm20 = null;
  IStrategoTerm strTerm21 = null;
  IStrategoTerm strTerm19 = null;
  strTerm20 = term;
  strTerm21 = editor_2.constCritical0;
  strTerm19 = strTerm20;
    // Null if logging or exit fails.
    term = log_0_3.instance.invoke(context, strTerm19, strTerm21, editor_2.const201, failedTerm.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
