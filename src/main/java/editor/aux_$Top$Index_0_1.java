/*
 * Returns the second element of a 2-tuple whose first element is the string equal to one fixed
 * key, and otherwise fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
	public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentInt) {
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
		else if(!"4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Example: (key, 3) gives 3, while (3, key) fails at the string-type check on the
			// first element.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_TopIndex_0_1");
		context.popOnFailure();
		return null;
	}
}
