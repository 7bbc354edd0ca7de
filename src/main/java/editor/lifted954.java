/*
 * Converts the input with m3$Component2schema_0_1 using the term bound in y_663; if that fails, it
 * reports the original input through errf_0_1 with editor_2.const312.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted954 extends Strategy 
{

TermReference y_663;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
// Saved because a failed conversion returns null, and the error report needs the original term.
IStrategoTerm input = term;
term = m3$Component2schema_0_1.instance.invoke(context, term, y_663.value);
if (term == null) {
    term = errf_0_1.instance.invoke(context, input, editor_2.const312);
    if (term == null) return null;
}
return term;
}
}
