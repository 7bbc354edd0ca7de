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
final class LogCritical10 extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm strTerm13 = null;
  IStrategoTerm strTerm12 = null;
  IStrategoTerm strTerm11 = null;
  strTerm12 = term;
  strTerm13 = editor_2.constCritical0;
  strTerm11 = strTerm12;
    // message must be assigned before invoke.
    term = log_0_3.instance.invoke(context, strTerm11, strTerm13, editor_2.const201, message.value);
    if(term!=null) {
      term = exit_0_0.instance.invoke(context, term);
      if(term!=null) {
        return term;
      }
    }
    return null;
  }
}
