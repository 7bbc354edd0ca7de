/*
 * Applies inline$Sub$Types_0_1 to the input, passing the term bound in z_470, and fails when that
 * call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted949 extends Strategy 
{

TermReference z_470;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = inline$Sub$Types_0_1.instance.invoke(context, term, z_470.value);
if (term == null) return null;
return term;
}
}
