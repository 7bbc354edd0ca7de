/*
 * Unwraps a keyed pair: a 2-tuple whose first element equals one fixed key string gives back its
 * second element, while any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
	public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentpatterns, IStrategoTerm currentqueries, IStrategoTerm currentstate, IStrategoTerm currentpos) {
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
		else if(!"1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Example: the tuple (key, x) returns x, while (key, x, y) fails at the size check
			// before the key is read.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_QueryCache_0_4");
		context.popOnFailure();
		return null;
	}
}
