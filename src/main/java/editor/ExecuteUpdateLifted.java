/*
 * Takes a pair (value, target) and runs execute$Update on target with an argument list built
 * around value, returning that result. Any input other than a 2-tuple fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class ExecuteUpdateLifted extends Strategy 
{ 
public static final ExecuteUpdateLifted instance = new ExecuteUpdateLifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ITermFactory factory = context.getFactory();
// expects a pair (value, target)
if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
IStrategoTerm value = term.getSubterm(0);
IStrategoTerm target = term.getSubterm(1);
// Builds [const283, value | constCons17]; constCons17 supplies the rest of the list, so it must be
// a list term.
IStrategoTerm updateArgs = factory.makeListCons(editor_2.const283, factory.makeListCons(value, (IStrategoList) editor_2.constCons17));
IStrategoTerm result = execute$Update_0_1.instance.invoke(context, target, updateArgs);
if (result == null) return null; else term = result;
return term;
}
}
