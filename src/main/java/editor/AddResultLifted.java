/*
 * Forwards the current term, the bound strategy and the value reference's term to
 * add$Result$To$List_1_1, returning null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class AddResultLifted extends Strategy 
{ 
TermReference value;
Strategy strategy;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = add$Result$To$List_1_1.instance.invoke(context, term, strategy, value.value);
if (result == null) return null; else term = result;
return term;
}
}
