/*
 * Expects a two-element tuple, binds or checks its parts against m_468 and n_468, and on a
 * mismatch reports through errf_0_1 with editor_2.const309. When both references hold values, the
 * second is run through desugar$M3_0_0 and add$Source$Annotations_0_0, and the result is passed
 * with the first to mmt2sql_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted934 extends Strategy 
{

/**
 * Shared with the enclosing code; a value already bound there must match the tuple's part.
 */
TermReference m_468;
TermReference n_468;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
IStrategoTerm input = term;

// match a pair (m_468, n_468), binding unbound variables; otherwise report an error
matched: {
    mismatch: {
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            // A binding made here stays even if the second part then mismatches, so a failed match
            // can leave m_468 set.
            if (m_468.value == null) {
                m_468.value = term.getSubterm(0);
            } else if (m_468.value != term.getSubterm(0) && !m_468.value.match(term.getSubterm(0))) {
                break mismatch;
            }
            if (n_468.value == null) {
                n_468.value = term.getSubterm(1);
                break matched;
            }
            if (n_468.value == term.getSubterm(1) || n_468.value.match(term.getSubterm(1))) {
                break matched;
            }
        }
    }
    // Reached only on a mismatch; the original input is reported, not a partly matched term.
    term = errf_0_1.instance.invoke(context, input, editor_2.const309);
    if (term == null) return null;
}

// After an error report, either reference may still be unbound, and then the strategy fails.
if (m_468.value != null) {
    IStrategoTerm first = m_468.value;
    if (n_468.value != null) {
        term = desugar$M3_0_0.instance.invoke(context, n_468.value);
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
