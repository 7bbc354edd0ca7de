/*
 * Passes the current term and the first and second references' terms to derive$Transformation_0_2,
 * returning its result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class DeriveTransformation extends Strategy 
{ 
TermReference first;
TermReference second;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = derive$Transformation_0_2.instance.invoke(context, term, first.value, second.value);
if (result == null) return null; else term = result;
return term;
}
}
