/*
 * Returns the second element of a 2-tuple when its first element is the string matching one fixed
 * key, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
	public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentCTerm) {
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
		else if(!"f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			// Example: (key, t) yields t, while a tuple whose first element is a different string
			// falls through to the failure path.
			result = term.getSubterm(1);
			term = result;
			return term;
		}
		context.push("aux_CfwProcesses_0_1");
		context.popOnFailure();
		return null;
	}
}
