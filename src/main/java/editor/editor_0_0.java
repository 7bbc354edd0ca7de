package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Runs the closures of the eight builders on the same input, in that fixed order, and succeeds with the
 * input itself. A later strategy never sees an earlier one's result, so they affect each other
 * only through side effects.
 */
public class editor_0_0 extends Strategy 
{ 
  /**
   * Shared singleton. invoke keeps all its state in locals, so one instance serves every caller.
   */
  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Every exit must pop this frame, through popOnSuccess or popOnFailure.
    context.push("editor_0_0");
    IStrategoTerm subject1 = null;
    IStrategoTerm subject2 = null;
    IStrategoTerm subject3 = null;
    IStrategoTerm subject4 = null;
    IStrategoTerm subject5 = null;
    IStrategoTerm subject6 = null;
    IStrategoTerm subject7 = null;
    IStrategoTerm subject8 = null;
    // Each lifted strategy is tried on the original subject; the subject itself is passed through unchanged
    subject1 = term;
    term = try_1_0.instance.invoke(context, term, DetectTransformationLifted.instance);
    if(term != null)
    {
      term = subject1;
      subject2 = subject1;
      term = try_1_0.instance.invoke(context, term, WdldmM2m3Lifted.instance);
      if(term != null)
      {
        term = subject2;
        subject3 = subject2;
        term = try_1_0.instance.invoke(context, term, lifted1164.instance);
        if(term != null)
        {
          term = subject3;
          subject4 = subject3;
          term = try_1_0.instance.invoke(context, term, lifted1165.instance);
          if(term != null)
          {
            term = subject4;
            subject5 = subject4;
            term = try_1_0.instance.invoke(context, term, IntegrityCheckLifted.instance);
            if(term != null)
            {
              term = subject5;
              subject6 = subject5;
              term = try_1_0.instance.invoke(context, term, lifted1167.instance);
              if(term != null)
              {
                term = subject6;
                subject7 = subject6;
                term = try_1_0.instance.invoke(context, term, lifted1168.instance);
                if(term != null)
                {
                  term = subject7;
                  subject8 = subject7;
                  term = try_1_0.instance.invoke(context, term, lifted1169.instance);
                  if(term != null)
                  {
                    term = subject8;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a try call returns null; the steps after it do not run.
    context.popOnFailure();
    return null;
  }

}
