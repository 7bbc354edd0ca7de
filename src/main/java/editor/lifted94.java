/*
 * Creates a fresh lifted104 for each call, wiring in the strategy e_657 and reference f_657, and
 * runs it inside try_1_0 so that a failure leaves the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted94 extends Strategy 
{

Strategy e_657;
TermReference f_657;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
lifted104 inner = new lifted104();
inner.inner = e_657;
inner.constructor = f_657;
term = try_1_0.instance.invoke(context, term, inner);
if (term == null) return null;
return term;
}
}
