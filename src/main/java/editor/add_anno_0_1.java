/*
 * Adds one annotation to the front of a term's annotation list and leaves the term itself
 * unchanged. When the annotations are a list, it conses anno__SG__ onto them and reattaches the
 * result with annotateTerm. Otherwise it collects the current stack-trace frame names and reports
 * through report_with_failure with editor_2.const253. The attempt runs twice: the first breaks out
 * of Alt9 on failure, the second pops the context frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
  public static final add_anno_0_1 instance = new add_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno__SG__) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("add_anno_0_1");
    IStrategoTerm tmp_0 = term;
    {
      IStrategoTerm s_0 = null;
      IStrategoTerm s_1 = null;
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm newAnnos = null;
      s_0 = term;
      s_1 = term.getAnnotations();
      s_2 = term;
      s_3 = term;
      // Null when the annotations are not a list, which selects the reporting branch.
      IStrategoList term$63$44$0 = Term.checkListTail(s_1);
      Alt9:{
        if(term$63$44$0 == null)
        {
          term = s_3;
          IStrategoTerm term$45$60$1 = null;
          IStrategoTerm stacktrace_1 = null;
          IStrategoTerm stacktrace_2 = null;
          term$45$60$1 = term;
          // Frame names come from the context's stack, which includes the add_anno_0_1 frame
          // pushed on entry.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            stacktrace_1 = term;
            stacktrace_2 = term$45$60$1;
            term = report_with_failure_0_2.instance.invoke(context, stacktrace_2, editor_2.const253, stacktrace_1);
          }
          if(term == null) break Alt9;
        }
        else
        {
          // Example: a term carrying annotations [a, b] with anno__SG__ = c gets the list [c, a,
          // b].
          term = termFactory.makeListCons(anno__SG__, term$63$44$0);
          newAnnos = term;
        }
        term = s_2;
        // Only the list branch sets newAnnos. The reporting branch therefore never reaches
        // annotateTerm and ends this attempt unsuccessfully, whatever the report returns.
        if(newAnnos != null)
        {
          term = termFactory.annotateTerm(s_0, Term.checkListAnnos(termFactory, newAnnos));
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = tmp_0;
    {
      IStrategoTerm s_0 = null;
      IStrategoTerm s_1 = null;
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm newAnnos = null;
      s_0 = term;
      s_1 = term.getAnnotations();
      s_2 = term;
      s_3 = term;
      IStrategoList term$63$44$0 = Term.checkListTail(s_1);
      if(term$63$44$0 == null)
      {
        term = s_3;
        IStrategoTerm term$45$60$1 = null;
        IStrategoTerm stacktrace_1 = null;
        IStrategoTerm stacktrace_2 = null;
        term$45$60$1 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) {context.popOnFailure(); return null; }
        stacktrace_1 = term;
        stacktrace_2 = term$45$60$1;
        term = report_with_failure_0_2.instance.invoke(context, stacktrace_2, editor_2.const253, stacktrace_1);
        if(term == null) {context.popOnFailure(); return null; }
      }
      else
      {
        term = termFactory.makeListCons(anno__SG__, term$63$44$0);
        newAnnos = term;
      }
      term = s_2;
      // As in the first attempt, the reporting branch always fails here, because newAnnos is still
      // null.
      if(newAnnos == null) {context.popOnFailure(); return null; }
      term = termFactory.annotateTerm(s_0, Term.checkListAnnos(termFactory, newAnnos));
      context.popOnSuccess();
      return term;
    }
  }
}
