/*
 * Filter that fails only for a string term with no characters; any other term, including
 * non-string terms, is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted957 extends Strategy 
{ 
public static final lifted957 instance = new lifted957();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
// fails on the empty string, passes everything else through
if (term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
	{ 
	return null; }
// For example, the string "a" or an integer term passes through, while "" makes the strategy fail.
return term;

}
}
