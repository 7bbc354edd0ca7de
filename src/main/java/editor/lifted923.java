/*
 * Builds one string from two values: the term bound in k_459 and the input term. Each is converted
 * by trying concat_strings, is_string, int_to_string and real_to_string in turn; if none succeeds,
 * report_failure_0_2 is called with the stack frame names. The two strings get different
 * string_replace replacements, are placed between editor_2 constants, concatenated, and given the
 * annotations built from editor_2.constNil0. A null result means failure, which happens when k_459
 * is unbound or any later step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted923 extends Strategy 
{ 

/**
 * Reference bound by the enclosing code before invoke runs; its value is read here but never
 * changed.
 */
TermReference k_459;

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
ITermFactory termFactory = context.getFactory();
IStrategoTerm input = term;
IStrategoTerm replacedValue = null;

// An unbound variable makes the whole strategy fail before any conversion is tried.
if (k_459.value == null) return null;

// turn the bound value into a string
term = k_459.value;
// Each saved term restores the value after a failed attempt, because a failing library strategy
// returns null and would otherwise leave nothing for the next conversion.
IStrategoTerm beforeConcat = term;
term = concat_strings_0_0.instance.invoke(context, term);
if (term == null) {
    term = beforeConcat;
    IStrategoTerm beforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null) {
        term = beforeIsString;
        IStrategoTerm beforeInt = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
            term = beforeInt;
            IStrategoTerm beforeReal = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
                // not convertible: report a failure with the current stack trace
                IStrategoTerm failed = beforeReal;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", beforeReal, Term.NO_STRATEGIES, Term.NO_TERMS);
                // The frame list must be a non-empty list because its tail is taken next;
                // otherwise the strategy fails.
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) return null;
                // The first frame name is dropped and only the remaining names go into the report.
                IStrategoTerm frames = ((IStrategoList) term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const269, failed);
                if (term == null) return null;
            }
        }
    }
}

term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const5);
if (term == null) return null;
// Kept aside because term is reused for the input conversion below.
replacedValue = term;

// turn the input term into a string
term = input;
IStrategoTerm inputBeforeConcat = term;
term = concat_strings_0_0.instance.invoke(context, term);
if (term == null) {
    term = inputBeforeConcat;
    IStrategoTerm inputBeforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null) {
        term = inputBeforeIsString;
        IStrategoTerm inputBeforeInt = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
            term = inputBeforeInt;
            IStrategoTerm inputBeforeReal = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
                // not convertible: report a failure with the current stack trace
                IStrategoTerm failed = inputBeforeReal;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", inputBeforeReal, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) return null;
                IStrategoTerm frames = ((IStrategoList) term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const269, failed);
                if (term == null) return null;
            }
        }
    }
}

// Same steps as for the bound value, but the replacement is editor_2.const270 instead of const5.
term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const270);
if (term == null) return null;

// List order is const272, the replaced bound value, const271, the replaced input, with constCons17
// as the tail.
term = termFactory.makeListCons(editor_2.const272,
        termFactory.makeListCons(replacedValue,
        termFactory.makeListCons(editor_2.const271,
        termFactory.makeListCons(term, (IStrategoList) editor_2.constCons17))));
// Joins all list elements into one string; fails if any element is not a string.
term = concat_strings_0_0.instance.invoke(context, term);
if (term == null) return null;
term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
return term;
}
}
