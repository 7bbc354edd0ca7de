/*
 * Runs the integrity check on a term and returns its findings as one string. The term is desugared
 * with desugar$M3_0_0, given source annotations, then searched with collect_all using the
 * lifted780 collector. The collected results are joined with editor_2.const4 between neighbours.
 * If any step fails, the original input is passed to report_with_failure_0_2 with the current
 * frame names, and the strategy fails. Each return is preceded by one pop of the frame pushed on
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
public static integritycheck_0_0 instance = new integritycheck_0_0(); 

@Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
context.push("integritycheck_0_0");
IStrategoTerm s__352 = null;
// t__352 is handed to the collector through its t_352 field, so the collector can reach the
// annotated tree while collect_all walks it.
TermReference t__352 = new TermReference();
IStrategoTerm u__352 = null;
IStrategoTerm x__352 = null;
s__352 = term;
x__352 = term;
// i__352 keeps the untouched input, so a failure report names what the caller passed in rather
// than its desugared form.
IStrategoTerm i__352 = term; 
IStrategoTerm z__352 = null;
term = desugar$M3_0_0.instance.invoke(context, s__352);
checked: {
failed: {
if (term == null) break failed;
term = add$Source$Annotations_0_0.instance.invoke(context, term);
if (term == null) break failed;
{{
if (t__352.value == null)
  t__352.value = term;
else if ((t__352.value != term) && !t__352.value.match(term))
  break failed;
}}
if (t__352.value != null)
{
term = t__352.value;
lifted780 collector = new lifted780();
// The collector reads the tree through this shared reference, so the reference must be bound
// before collect_all runs.
collector.t_352 = t__352;
term = collect_all_1_0.instance.invoke(context, term, collector);
if (term == null) break failed;
z__352 = term;
// For collected results ["a","b"], interleave yields ["a", sep, "b"] with sep being
// editor_2.const4. concat_strings then joins them into one string.
term = interleave_0_1.instance.invoke(context, z__352, editor_2.const4);
if (term == null) break failed;
term = concat_strings_0_0.instance.invoke(context, term);
if (term == null) break failed;
u__352 = term;
// Leaving with u__352 set skips the report, and u__352 being non-null is what later marks success.
break checked;
}
}

// the check failed: report it together with the current stack trace
term = i__352;
{IStrategoTerm v__352 = null;
IStrategoTerm w__352 = null;
IStrategoTerm b__353 = null;
v__352 = term;
// If the frame names cannot be fetched, the strategy fails without producing a report.
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null)
{
context.popOnFailure();
return null;
}
w__352 = term;
b__353 = v__352;
term = report_with_failure_0_2.instance.invoke(context, b__353, editor_2.const154, w__352);
if (term == null)
{
context.popOnFailure();
return null;
}
}
}
term = x__352;
// u__352 is only assigned on the success path, so after a report this test is false and the
// strategy fails.
if (u__352 != null)
{
term = u__352;
context.popOnSuccess();
return term;
}
context.popOnFailure();
return null;
} 
}
