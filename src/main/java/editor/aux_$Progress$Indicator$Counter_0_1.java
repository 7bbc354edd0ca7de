/*
 * Yields the second element of a 2-tuple whose first element is the string equal to one fixed key.
 * Any other shape or key makes it fail with null after a paired push and pop on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
	public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentCounter) {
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
		else if(!"97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Example: a tuple of the key string and some term x returns x as it is.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_ProgressIndicatorCounter_0_1");
		context.popOnFailure();
		return null;
	}
}
