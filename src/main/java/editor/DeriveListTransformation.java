/*
 * Passes the current term together with the transformation and list references' terms to
 * derive$Transformation$List_0_2, returning its result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class DeriveListTransformation extends Strategy 
{ 
TermReference transformation;
TermReference list;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = derive$Transformation$List_0_2.instance.invoke(context, term, transformation.value, list.value);
if (result == null) return null; else term = result;
return term;
}
}
