/*
 * Passes the current term and the argument reference's term to gterm2sql$Helper_0_1, returning its
 * result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class Gterm2sqlHelperLifted extends Strategy 
{ 
TermReference argument;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = gterm2sql$Helper_0_1.instance.invoke(context, term, argument.value);
if (result == null) return null; else term = result;
return term;
}
}
