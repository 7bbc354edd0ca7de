/*
 * Passes the current term and the head and tail references' terms to
 * derive$Transformation$Cons_0_2, returning its result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class DeriveConsTransformation extends Strategy 
{ 
TermReference head;
TermReference tail;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = derive$Transformation$Cons_0_2.instance.invoke(context, term, head.value, tail.value);
if (result == null) return null; else term = result;
return term;
}
}
