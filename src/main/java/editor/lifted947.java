/*
 * Prepends an application of editor_2._consSourceTypeName_1, wrapping the term bound in x_663, to
 * the input list; for input [a, b] the result is [SourceTypeName(x), a, b].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted947 extends Strategy 
{

TermReference x_663;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {

ITermFactory termFactory = context.getFactory();
IStrategoTerm input = term;

// Both failure cases leave this block and fall through to the null result: x_663 unbound, or input
// not a list.
notNull:
do {
if (x_663.value != null)
{
IStrategoList list = Term.checkListTail(input);
if (list != null) {
term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{x_663.value}), list);
return term;
}
else
	break notNull;	
}
else
	break notNull;
}
while (false);  
return null;
}
}
