/*
 * Applies col$Name_0_1 to the input, passing the term bound in j_471; used by lifted951 for the
 * first component.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted952 extends Strategy 
{

TermReference j_471;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = col$Name_0_1.instance.invoke(context, term, j_471.value);
if (term == null) return null;
return term;
}
}
