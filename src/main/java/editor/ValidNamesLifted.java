/*
 * Picks the first element of the input list and succeeds with it only if every noteq check against
 * five fixed constants passes. getfirst with id succeeds on the first element, so an empty list
 * fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

@SuppressWarnings("all") final class ValidNamesLifted extends Strategy 
{ 
public static final ValidNamesLifted instance = new ValidNamesLifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm first = getfirst_1_0.instance.invoke(context, term, _Id.instance);
if (first == null) return null; else term = first;
// Each check's result feeds the next one, and a null from any check ends the strategy, so the
// element must clear all five.
IStrategoTerm checked = noteq_0_1.instance.invoke(context, term, editor_2.const121);
if (checked == null) return null; else term = checked;
checked = noteq_0_1.instance.invoke(context, term, editor_2.const120);
if (checked == null) return null; else term = checked;
checked = noteq_0_1.instance.invoke(context, term, editor_2.const106);
if (checked == null) return null; else term = checked;
checked = noteq_0_1.instance.invoke(context, term, editor_2.const118);
if (checked == null) return null; else term = checked;
checked = noteq_0_1.instance.invoke(context, term, editor_2.const119);
if (checked == null) return null; else term = checked;
return term;
}
}
