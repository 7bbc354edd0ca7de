/*
 * Ignores its input and returns the term held in the shared reference g_665, failing while that
 * reference holds no value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy 
{ 
 TermReference g_665;

@Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
if (g_665.value == null) return null;
term = g_665.value;
return term;
} 
}
