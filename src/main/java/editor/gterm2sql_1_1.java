/*
 * Translates the current term using a model. The model is desugared by desugar$M3_0_0,
 * flatten$Inheritance_0_0 and remove$Abstract$Types_0_0 in that order, and its first child is
 * taken. conveyor_1_1 then runs on that child with a lifted829 closure holding the mapping
 * strategy and the desugared model, plus the original input as argument. Any failure while
 * preparing the model is reported through report_with_failure_0_2, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class gterm2sql_1_1 extends Strategy 
{ 

  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy mapping, IStrategoTerm model)
  {
    context.push("gterm2sql_1_1");
    IStrategoTerm input = term;
    // Shared with the closure through a reference; it starts empty, so the first assignment below
    // always binds it.
    TermReference desugared = new TermReference();
    IStrategoTerm firstChild = null;
    prepare : 
    {
      desugar : 
      {
        term = desugar$M3_0_0.instance.invoke(context, model);
        if(term != null)
        {
          term = flatten$Inheritance_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Abstract$Types_0_0.instance.invoke(context, term);
            if(term != null)
            {
              if(desugared.value == null)
                desugared.value = term;
              else if(desugared.value != term && !desugared.value.match(term))
                break desugar;
              if(desugared.value != null)
              {
                term = get_first_child_0_0.instance.invoke(context, desugared.value);
                if(term != null)
                {
                  firstChild = term;
                  break prepare;
                }
              }
            }
          }
        }
      }
      // preparing the model failed: report it with the current stack trace
      term = input;
      // The frame names of the current call stack are passed to report_with_failure_0_2 together
      // with const225.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const225, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    // firstChild is set only when preparation succeeded, so after a report the strategy ends in
    // failure even if the report returned a term.
    if(firstChild != null)
    {
      term = firstChild;
      lifted829 closure = new lifted829();
      closure.v_401 = mapping;
      closure.r_401 = desugared;
      term = conveyor_1_1.instance.invoke(context, term, closure, input);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
