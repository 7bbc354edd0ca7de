/*
 * Filter that returns its input unchanged only when it is an application of editor_2._consType_3
 * whose second subterm is an application of editor_2._consNone_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted948 extends Strategy 
{ 
public static final lifted948 instance = new lifted948();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
	{ IStrategoTerm second = term.getSubterm(1);
	 if (second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor())
		{ 
		return term; }}
// Any other shape, including a _consType_3 term whose second subterm has a different constructor,
// makes the strategy fail.
return null;

}
}
