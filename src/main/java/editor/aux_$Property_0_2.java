/*
 * Accepts only a 2-tuple whose head is the string equal to one fixed key, and returns its second
 * element. A non-tuple, a tuple of another size, a non-string head or a different string fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
	public static aux_$Property_0_2 instance = new aux_$Property_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentPropertyName, IStrategoTerm currentValue) {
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
		else if(!"8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Only this branch returns a term; every other outcome falls through to the failure
			// path.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_Property_0_2");
		context.popOnFailure();
		return null;
	}
}
