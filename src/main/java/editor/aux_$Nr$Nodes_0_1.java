/*
 * Matches a 2-tuple headed by one fixed key string and passes its second element to the library
 * real_0_0 strategy, succeeding with that strategy's result. A failed match or a failing real_0_0
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
	public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor) {
		// The name is pushed before any check, so every exit must pop it: popOnSuccess when there
		// is a result and popOnFailure otherwise.
		context.push("aux_NrNodes_0_1");
		IStrategoTerm result = null;
		IStrategoTerm innerterm1 = null;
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
		else if(!"b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			innerterm1 = term.getSubterm(1);
			if((result = real_0_0.instance.invoke(context, innerterm1)) != null) 
			{
				context.popOnSuccess();
				return result;
			}
		}
		context.popOnFailure();
		return null;
	}
}
