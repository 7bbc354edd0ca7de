/*
 * Derives a sub-transformation from the current term using the transformation reference. It then
 * runs bound$On$Weight on that result with the weight reference and returns the bounded term. If
 * either step fails, invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class DeriveSubBoundOnWeight extends Strategy 
{ 
TermReference transformation;
TermReference weight;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm derived = derive$Transformation$Sub_0_1.instance.invoke(context, term, transformation.value);
if (derived == null) return null; else term = derived;
IStrategoTerm bounded = bound$On$Weight_0_1.instance.invoke(context, term, weight.value);
if (bounded == null) return null; else term = bounded;
return term;
}
}
