/*
 * Unwraps a two-element tuple whose first element is a string equal to one fixed key, and returns
 * the second element; every other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
	public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm givenCalls, IStrategoTerm currentTerm, IStrategoTerm currentBuilder) {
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
		else if(!"ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		// The strategy name is pushed and then popped only on this failure path, which keeps the
		// context's stack balanced.
		context.push("aux_Cache_0_3");
		context.popOnFailure();
		return null;
	}
}
