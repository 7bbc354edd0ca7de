package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs message.value at level constCritical0 with text const201, then calls exit. A failure in
 * either step returns null.
 */
final class LogCritical4 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm17 = null;
  IStrategoTerm strTerm16 = null;
  IStrategoTerm strTerm15 = null;
  strTerm16 = term;
  strTerm17 = editor_2.constCritical0;
  strTerm15 = strTerm16;
    // Requires message to be set.
    term = log_0_3.instance.invoke(context, strTerm15, strTerm17, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
