/*
 * Runs two generators on the same input in order: generate$Singular$Sql_1_4, then
 * generate$Plural$Sql_1_3. Both share the strategy t_402 and the values of g_402 and i_402. Their
 * results are discarded, and on success the original input is returned. If either step fails, its
 * stack-frame names go to report_failure_1_0 with a lifted837 or lifted838, which logs the failing
 * input at critical level. If that report returns normally, execution continues with the next
 * step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted836 extends Strategy 
{ 
  /**
   * e_402 and f_402 feed only the singular step and h_402 only the plural step; all are read
   * unguarded, so each must be bound before invoke.
   */
  TermReference e_402;
  TermReference f_402;
  TermReference g_402;
  TermReference h_402;
  TermReference i_402;
  Strategy t_402 = null;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      input = null,
      afterSingular = null;

    input = term;
    {
      IStrategoTerm tmp_x;
      tmp_x = term;
      term = generate$Singular$Sql_1_4.instance.invoke(context, term, t_402, g_402.value, e_402.value, f_402.value, i_402.value);
      if (term == null)
      {
        // generation failed: report the stack trace and abort
        term = tmp_x;
        {
          TermReference result = new TermReference();

          if (result.value == null)
            result.value = term;
          else
          {
            if (result.value != term && !result.value.match(term))
              return null;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            return null;
          lifted837 s1 = new lifted837();
          s1.name = result;

          term = report_failure_1_0.instance.invoke(context, term, s1);
          if (term == null)
            return null;
        }
      }
    }
    // Reset so the plural step sees the original input rather than the singular result.
    term = input;
    afterSingular = input;
    {
      IStrategoTerm tmp_x;
      tmp_x = term;
      term = generate$Plural$Sql_1_3.instance.invoke(context, term, t_402, g_402.value, h_402.value, i_402.value);
      if (term == null)
      {
        term = tmp_x;
        {
          TermReference result = new TermReference();

          if (result.value == null)
            result.value = term;
          else
          {
            if (result.value != term && !result.value.match(term))
              return null;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            return null;
          lifted838 s2 = new lifted838();
          s2.name = result;

          term = report_failure_1_0.instance.invoke(context, term, s2);
          if (term == null)
            return null;
        }
      }
    }
    // afterSingular still holds the input set above, so the caller gets its own term back.
    term = afterSingular;
    return term;
  }
  
}
