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
final class LogCritical3 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm1 = null;
  IStrategoTerm strTerm0 = null;
  IStrategoTerm strTerm = null;
  strTerm0 = term;
  strTerm1 = editor_2.constCritical0;
  strTerm = strTerm0;
    // message must be bound first.
    term = log_0_3.instance.invoke(context, strTerm, strTerm1, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
