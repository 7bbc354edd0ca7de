/*
 * Resolves the current term through on$Attributes$And$Model_1_2, handing it a lifted812 bound to
 * the same four references, and returns the resolved term. On failure it collects the stack-frame
 * names and passes them to report_failure_1_0 together with a lifted813, which logs the failing
 * input at critical level. If that report returns, resolved stays null and the strategy still
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted811 extends Strategy 
{ 
  /**
   * Bound by whoever creates this strategy; q_370.value and s_661.value are read directly, so
   * these references must exist before invoke.
   */
  TermReference n_370;
  TermReference o_370;
  TermReference q_370;
  TermReference s_661;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      resolved = null,
      input = null;

    input = term;
    {
      IStrategoTerm tmp_x;
      tmp_x = term;
      lifted812 s1 = new lifted812();
      s1.qualifier = q_370;
      s1.name = n_370;
      s1.origin = o_370;
      s1.scope = s_661;

      term = on$Attributes$And$Model_1_2.instance.invoke(context, term, s1, q_370.value, s_661.value);
      if (term != null)
        resolved = term;
      else
      {
        // resolution failed: report the stack trace and abort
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
          lifted813 s2 = new lifted813();
          s2.failedTerm = result;

          term = report_failure_1_0.instance.invoke(context, term, s2);
          if (term == null)
            return null;
        }
      }
    }
    term = input;
    
    if (resolved != null)
      return resolved;
    return null;
  }
  
}
