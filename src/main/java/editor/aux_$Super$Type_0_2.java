/*
 * Returns the second element of a 2-tuple when its first element is the one accepted key string.
 * All other input, including a string-headed tuple with another key, makes the strategy fail with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ 
	public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentnfosdf, IStrategoTerm currenttypeList) {
		IStrategoTerm result = null;
		IStrategoTerm numTerm = null;
		if(term.getTermType() != IStrategoTerm.TUPLE)
		{
		} 
		else if(term.getSubtermCount() != 2)
		{
		}
		else if((numTerm = term.getSubterm(0)).getTermType() != IStrategoTerm.STRING)
		{
		}
		else if(!"9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		// Failure leaves the context stack as it was, since the push is matched at once by
		// popOnFailure.
		context.push("aux_SuperType_0_2");
		context.popOnFailure();
		return null;
	}
}
