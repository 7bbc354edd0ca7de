/*
 * Passes the term bound in e_469 to add$Source$Annotation_0_1 for the input and returns its
 * result, failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted940 extends Strategy 
{

TermReference e_469;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = add$Source$Annotation_0_1.instance.invoke(context, term, e_469.value);
if (term == null) return null;
return term;
}
}
