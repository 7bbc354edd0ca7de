/*
 * Logs at critical severity, passing const486 and the message reference's term to log, then hands
 * the current term on to exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all") final class LogAndExitLifted extends Strategy 
{ 
TermReference message;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm severity = editor_2.constCritical0;
IStrategoTerm logged = log_0_3.instance.invoke(context, term, severity, editor_2.const486, message.value);
if (logged == null) return null; else term = logged;
// log's result, not the original input, is what exit receives; a failure of either call yields
// null.
IStrategoTerm exited = exit_0_0.instance.invoke(context, term);
if (exited == null) return null; else term = exited;
return term;
}
}
