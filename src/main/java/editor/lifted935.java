/*
 * Expects a two-element tuple, binds or checks its parts against v_467 and w_467, and on a
 * mismatch reports through errf_0_1 with editor_2.const309. When both references hold values, the
 * second is run through desugar$M3_0_0 and add$Source$Annotations_0_0, and the result is passed
 * with the first to mmt2sql_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted935 extends Strategy 
{

/**
 * Shared with the enclosing code; a value already bound there must match the tuple's part.
 */
TermReference v_467;
TermReference w_467;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
IStrategoTerm input = term;

// match a pair (v_467, w_467), binding unbound variables; otherwise report an error
matched: {
    mismatch: {
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            // A binding made here stays even if the second part then mismatches, so a failed match
            // can leave v_467 set.
            if (v_467.value == null) {
                v_467.value = term.getSubterm(0);
            } else if (v_467.value != term.getSubterm(0) && !v_467.value.match(term.getSubterm(0))) {
                break mismatch;
            }
            if (w_467.value == null) {
                w_467.value = term.getSubterm(1);
                break matched;
            }
            if (w_467.value == term.getSubterm(1) || w_467.value.match(term.getSubterm(1))) {
                break matched;
            }
        }
    }
    // Reached only on a mismatch; the original input is reported, not a partly matched term.
    term = errf_0_1.instance.invoke(context, input, editor_2.const309);
    if (term == null) return null;
}

// After an error report, either reference may still be unbound, and then the strategy fails.
if (v_467.value != null) {
    IStrategoTerm first = v_467.value;
    if (w_467.value != null) {
        term = desugar$M3_0_0.instance.invoke(context, w_467.value);
        if (term == null) return null;
        term = add$Source$Annotations_0_0.instance.invoke(context, term);
        if (term == null) return null;
        term = mmt2sql_0_1.instance.invoke(context, first, term);
        if (term == null) return null;
        return term;
    }
}
return null;
}
}
