/*
 * Extracts the value paired with one fixed key: a 2-tuple whose first element is that key string
 * yields its second element, and any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
	public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentbound) {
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
		else if(!"0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Only a full match reaches this return; the failure path pushes and pops the strategy
			// name together, so the context stack is unchanged.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_TransformationDetectionWeightBound_0_1");
		context.popOnFailure();
		return null;
	}
}
