/*
 * Unwraps a 2-tuple headed by one fixed key string, returning its second element, and fails with
 * null for every other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
	public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentpool) {
		IStrategoTerm result = null;
		IStrategoTerm numTerm = null;
		// Each check guards the next: the tuple type comes before the subterm count, the count
		// before reading element 0, and the string type before the cast.
		if(term.getTermType() != IStrategoTerm.TUPLE)
		{
		} 
		else if(term.getSubtermCount() != 2)
		{
		}
		else if((numTerm = term.getSubterm(0)).getTermType() != IStrategoTerm.STRING)
		{
		}
		else if(!"c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_TempFilePool_0_1");
		context.popOnFailure();
		return null;
	}
}
