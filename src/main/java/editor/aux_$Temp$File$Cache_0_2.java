/*
 * Prepends a pair to a list: given a 4-tuple of one fixed key string, two terms and a list, it
 * returns that list with a tuple of the two terms added at its front. Input of any other shape, or
 * a fourth element that Term.checkListTail rejects, makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
	public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentFile, IStrategoTerm currentCache) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm innerterm2 = null;
		IStrategoTerm innerterm3 = null;
		IStrategoTerm innerterm4 = null;
		IStrategoList tempOpts1;
		IStrategoTerm result = null;
		IStrategoTerm numTerm = null;
		if(term.getTermType() != IStrategoTerm.TUPLE)
		{
		} 
		else if(term.getSubtermCount() != 4)
		{
		}
		else if((numTerm = term.getSubterm(0)).getTermType() != IStrategoTerm.STRING)
		{
		}
		else if(!"6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)numTerm).stringValue()))
		{
		}
		else
		{
			innerterm2 = term.getSubterm(1);
			innerterm3 = term.getSubterm(2);
			innerterm4 = term.getSubterm(3);
			// A null from checkListTail sends control to the failure path instead of building the
			// new list.
			tempOpts1 = Term.checkListTail(innerterm4);
			if(tempOpts1 != null)
			{
				// Example: (key, a, b, [c]) gives [(a, b), c], and (key, a, b, []) gives [(a, b)].
				result = termFactory.makeListCons(termFactory.makeTuple(new IStrategoTerm[]{innerterm2, innerterm3}), tempOpts1);
				term = result;
				return term;
			}
		}
		context.push("aux_TempFileCache_0_2");
		context.popOnFailure();
		return null;
	}
}
