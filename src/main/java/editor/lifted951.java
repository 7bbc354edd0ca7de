/*
 * Checks a pair by computing col$Name_0_1 for each component and succeeding only when _2_0 applies
 * both helpers and eq_0_0 accepts the two results.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted951 extends Strategy 
{

TermReference j_471;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
// New helpers are built for each call; they share j_471 by reference, so both name lookups see the
// same binding.
lifted953 secondName = new lifted953();
lifted952 firstName = new lifted952();
secondName.j_471 = j_471;
firstName.j_471 = j_471;
// apply col-Name to both components of the pair and compare the results
term = _2_0.instance.invoke(context, term, firstName, secondName);
if (term == null) return null;
term = eq_0_0.instance.invoke(context, term);
if (term == null) return null;
return term;
}
}
