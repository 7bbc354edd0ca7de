/*
 * Acts as a keyed unwrapper: a 2-tuple headed by the one accepted key string yields its second
 * element. A non-tuple, a tuple of another size, a non-string head or any other string fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
	public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentProg, IStrategoTerm currentCTerm) {
		IStrategoTerm result = null;
		IStrategoTerm numTerm = null;
		// The checks run in order, so each cast and each subterm access is guarded by the check
		// before it.
		if(term.getTermType() != IStrategoTerm.TUPLE)
		{
		} 
		else if(term.getSubtermCount() != 2)
		{
		}
		else if((numTerm = term.getSubterm(0)).getTermType() != IStrategoTerm.STRING)
		{
		}
		else if(!"effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_NRCr_0_2");
		context.popOnFailure();
		return null;
	}
}
