/*
 * Finds the inverse of an Att attribute in a model. The attribute's annotation value selected by
 * const364 is wrapped as Name(value). collect_all_1_0 then gathers over the model the results of a
 * lifted971 closure that sees both that name and the attribute's own name. The collected list is
 * the result when it is non-empty; a non-Att input, an empty list or a failed lookup makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy 
{ 

  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("hasInverse_0_1");
    TermReference inverseNameRef = new TermReference();
    // Both references start empty and are handed to the closure, so it sees the names bound below.
    TermReference attNameRef = new TermReference();
    IStrategoTerm inverses = null;
    IStrategoTerm att = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // attNameRef is still empty here, so this binds it to the attribute's first child.
      if(attNameRef.value == null)
        attNameRef.value = term.getSubterm(0);
      else if(attNameRef.value != term.getSubterm(0) && !attNameRef.value.match(term.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      att = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const364);
      // A missing annotation value or a failure of collect_all_1_0 leaves inverses null and ends
      // in the reporting path below.
      lookup : 
      {
        match : 
        {
          if(term != null)
          {
            IStrategoTerm inverseName = term;
            term = factory.makeAppl(editor_2._consName_1, inverseName);
            if(inverseNameRef.value == null)
              inverseNameRef.value = term;
            else if(inverseNameRef.value != term && !inverseNameRef.value.match(term))
              break match;
            term = model;
            lifted971 closure = new lifted971();
            closure.h_498 = inverseNameRef;
            closure.i_498 = attNameRef;
            term = collect_all_1_0.instance.invoke(context, term, closure);
            if(term != null)
            {
              inverses = term;
              break lookup;
            }
          }
        }
        // the lookup failed: report it with the current stack trace
        term = att;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const393, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = att;
      if(inverses != null)
      {
        term = inverses;
        // An empty list counts as no inverse: a model with no matching attribute yields [] and the
        // strategy fails.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
