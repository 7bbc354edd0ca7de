/*
 * Passes the current term and the transformation reference's term to derive$Transformation$Id_0_1,
 * returning its result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class DeriveIdTransformation extends Strategy 
{ 
TermReference transformation;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = derive$Transformation$Id_0_1.instance.invoke(context, term, transformation.value);
if (result == null) return null; else term = result;
return term;
}
}
