/*
 * Turns the attributes of a type term into one string. A term accepted by is$Type_0_0 has its
 * attributes read with type$Atts_0_0. Two collect passes then run over those attributes with
 * lifted781 and lifted782, which both get the input term and the extra argument through
 * TermReference fields. The two result lists are appended and joined with editor_2.const4 between
 * elements. If reading or collecting fails, the input is reported with editor_2.const155 and the
 * frame names, and the strategy fails. Terms rejected by is$Type_0_0 fail without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class key_check_0_1 extends Strategy 
{ 
public static key_check_0_1 instance = new key_check_0_1(); 

@SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_e__353) { 
ITermFactory termFactory = context.getFactory();
// Wrapping the argument in a TermReference lets both collectors read it through their e_353 field.
TermReference e__353 = new TermReference(ref_e__353);
context.push("key_check_0_1");
IStrategoTerm f__353 = null;
TermReference g__353 = new TermReference();
IStrategoTerm h__353 = null;
IStrategoTerm i__353 = null;
IStrategoTerm l__353 = null;
IStrategoTerm m__353 = null;
IStrategoTerm q__353 = null;
{{
// The collectors read the input term through g__353, so it is bound here before any collect pass
// runs.
if (g__353.value == null)
  g__353.value = term;
else if ((g__353.value != term) && !g__353.value.match(term))
{
  context.popOnFailure();
  return null;
}
}}
l__353 = term;
// Only the success of is$Type_0_0 matters; its result is discarded and term is restored from
// l__353.
term = is$Type_0_0.instance.invoke(context, term);
if (term != null)
{
term = l__353;
m__353 = l__353;
collected: {
if (g__353.value != null)
{
term = type$Atts_0_0.instance.invoke(context, g__353.value);
if (term != null)
{
h__353 = term;
lifted781 firstCollector = new lifted781();
firstCollector.e_353 = e__353;
firstCollector.g_353 = g__353;
term = collect_1_0.instance.invoke(context, term, firstCollector);
if (term != null)
{
f__353 = term;
term = h__353;
lifted782 secondCollector = new lifted782();
secondCollector.e_353 = e__353;
secondCollector.g_353 = g__353;
term = collect_1_0.instance.invoke(context, term, secondCollector);
if (term != null)
{
i__353 = term;
// Both result lists are set, so the failure report is skipped.
break collected;
}
}
}
}

// collecting the attributes failed: report it together with the current stack trace
term = m__353;
{IStrategoTerm j__353 = null;
IStrategoTerm k__353 = null;
IStrategoTerm o__353 = null;
j__353 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null)
{
context.popOnFailure();
return null;
}
k__353 = term;
o__353 = j__353;
term = report_with_failure_0_2.instance.invoke(context, o__353, editor_2.const155, k__353);
if (term == null)
{
context.popOnFailure();
return null;
}
}
}
term = m__353;
// Both lists must exist. If the first collect succeeded and the second failed, f__353 is set and
// i__353 is null, so the strategy fails after the report.
if (f__353 != null && i__353 != null)
{
// For f__353 = ["x"] and i__353 = ["y","z"], conc yields ["x","y","z"]. That list is interleaved
// and joined into "x" sep "y" sep "z".
term = termFactory.makeTuple(f__353, i__353);
term = conc_0_0.instance.invoke(context, term);
if (term != null)
{
q__353 = term;
term = interleave_0_1.instance.invoke(context, q__353, editor_2.const4);
if (term != null)
{
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null)
{
context.popOnSuccess();
return term;
}
}
}
}
}
context.popOnFailure();
return null;
} 
}
