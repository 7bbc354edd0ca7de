/*
 * Maintains a counter through $Progress$Indicator$Counter_0_0 and
 * set$Progress$Indicator$Counter_0_0, seeding it with const134 when the read fails. Each call
 * either increments the counter or, once gt_0_0 finds it above c_663, prints const249 and stores
 * const134 again; on success the input term is returned unchanged. If the counter step fails, the
 * stack frame names are passed to report_failure_1_0 with the input term as message. The whole
 * sequence is retried once before the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  // Increments the progress counter and prints a marker once it exceeds c_663, then resets it;
  // on failure the stack trace is reported. The whole rule is tried once more before failing.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_663) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm original = term;
    IStrategoTerm y_425 = null;
    IStrategoTerm z_425 = null;
    z_425 = term;
    IStrategoTerm beforeCounter = term;
    term = editor_2.const134;
    IStrategoTerm initialCounter = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    l1:
    {
      // The setter is invoked only when the read returns null, and its result then stands in as
      // the current counter value y_425.
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initialCounter)) != null)
      {
        y_425 = term;
        IStrategoTerm a_426 = null;
        a_426 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{y_425, c_663});
        term = gt_0_0.instance.invoke(context, term);
        // gt_0_0 returns null when the counter does not exceed c_663. For example, with c_663 = 10
        // a counter of 10 is incremented to 11, while 11 triggers the print and the reset to
        // const134.
        if (term == null)
        {
          term = inc_0_0.instance.invoke(context, y_425);
          if (term == null)
          {
            break l1;
          }
        }
        else
        {
          term = a_426;
          term = fprint_0_0.instance.invoke(context, editor_2.const249);
          if (term == null)
          {
            break l1;
          }
          term = editor_2.const134;
        }
        // Both the incremented value and the reset value are stored here, so both branches share
        // this failure check.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = z_425;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeCounter;
    // A fresh TermReference starts empty, so it binds to the input term here and carries it to
    // lifted859 as the failure message.
    TermReference b_426 = new TermReference();
    l2:
    {
      if (b_426.value == null)
      {
        b_426.value = term;
      }
      else if (b_426.value != term && !b_426.value.match(term))
      {
        break l2;
      }
      // The primitive collects the current stack frame names, which become the term that
      // report_failure_1_0 receives.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted859 failureMessage = new lifted859();
        failureMessage.message = b_426;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if (term != null)
        {
          term = z_425;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second pass of the same counter logic from the saved input; unlike the first pass, a failure
    // in its reporting step pops the frame and returns null.
    term = original;
    IStrategoTerm o_425 = null;
    IStrategoTerm p_425 = null;
    p_425 = term;
    IStrategoTerm beforeRetryCounter = term;
    term = editor_2.const134;
    IStrategoTerm retryInitialCounter = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    l3:
    {
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, retryInitialCounter)) != null)
      {
        o_425 = term;
        IStrategoTerm q_425 = null;
        q_425 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{o_425, c_663});
        term = gt_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = inc_0_0.instance.invoke(context, o_425);
          if (term == null)
          {
            break l3;
          }
        }
        else
        {
          term = q_425;
          term = fprint_0_0.instance.invoke(context, editor_2.const249);
          if (term == null)
          {
            break l3;
          }
          term = editor_2.const134;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = p_425;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = beforeRetryCounter;
    TermReference r_425 = new TermReference();
    if (r_425.value == null)
    {
      r_425.value = term;
    }
    else if (r_425.value != term && !r_425.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted860 retryFailureMessage = new lifted860();
    retryFailureMessage.message = r_425;
    term = report_failure_1_0.instance.invoke(context, term, retryFailureMessage);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = p_425;
    context.popOnSuccess();
    return term;
  }
}
