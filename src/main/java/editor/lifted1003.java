/*
 * Acts as a guard: it returns the input term unchanged only if get$Att$Ann_0_1 succeeds on it with
 * argument editor_2.const187, and fails otherwise. The lookup's own result is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1003 extends Strategy 
{ 
public static final lifted1003 instance = new lifted1003();

@Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm l__518 = null;
IStrategoTerm n__518 = null;
l__518 = term;
n__518 = term;
term = get$Att$Ann_0_1.instance.invoke(context, n__518, editor_2.const187);
if (term == null) return null;
term = l__518;
return term;
} 
}
