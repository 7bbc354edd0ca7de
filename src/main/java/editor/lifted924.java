/*
 * Applies col$Name_0_1 to the input, passing the term bound in u_663, and fails when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted924 extends Strategy 
{

TermReference u_663;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = col$Name_0_1.instance.invoke(context, term, u_663.value);
if (term == null) return null;
return term;
}
}
