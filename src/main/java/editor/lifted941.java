/*
 * Passes the term bound in z_468 to add$Source$Annotation_0_1 for the input and returns its
 * result, failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted941 extends Strategy 
{

TermReference z_468;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = add$Source$Annotation_0_1.instance.invoke(context, term, z_468.value);
if (term == null) return null;
return term;
}
}
