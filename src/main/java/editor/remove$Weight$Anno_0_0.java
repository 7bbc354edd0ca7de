/*
 * Handles a three-subterm Transformation term by filtering its third subterm and rebuilding
 * Transformation(first, second, filtered). The first attempt filters with lifted1051. If that
 * filter fails, it reports through report_with_failure_0_2 with editor_2.const437 and the stack
 * frame names, then falls through to a second attempt that filters with lifted1052. A term whose
 * constructor is not Transformation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = null;
    // cons stays null for terms that are not applications, so both checks against Transformation
    // reject them.
    if(term.getTermType() == IStrategoTerm.APPL){
      cons = ((IStrategoAppl)term).getConstructor();
    }
    if(cons == editor_2._consTransformation_3){
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm annos = null;
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = null;
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      annos = term.getSubterm(2);
      transformation = term;
      IStrategoTerm beforeFilter = term;
      // filter keeps the results of lifted1051 on the annotation elements where it succeeds, and
      // fails if the third subterm is not a list.
      term = filter_1_0.instance.invoke(context, annos, lifted1051.instance);
      l1: {
        if(term == null){
          term = beforeFilter;
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          failed = term;
          // The context's stack frame names are collected to go into the failure report along with
          // the unfiltered term.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null){
            break l1;
          }
          frames = term;
          reported = failed;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const437, frames);
          if(term == null){
            break l1;
          }
        } else { 
          filtered = term; 
        }
        term = transformation;
        // filtered is still null when the filter failed. In that case, even a successful report
        // leaves l1 without returning, and the next attempt runs.
        if(filtered != null){
          term = termFactory.makeAppl(editor_2._consTransformation_3, first, second, filtered);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if(cons != editor_2._consTransformation_3){
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annos = null;
    IStrategoTerm filtered = null;
    IStrategoTerm transformation = null;
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    annos = term.getSubterm(2);
    transformation = term;
    IStrategoTerm beforeFilter = term;
    // The second attempt has the same shape, but filters with lifted1052 instead of lifted1051.
    term = filter_1_0.instance.invoke(context, annos, lifted1052.instance);
    if(term == null){
      term = beforeFilter;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null){
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const437, frames);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    } else { 
      filtered = term; 
    }
    term = transformation;
    // After a failed filter, filtered is still null, so this attempt fails whatever the report
    // returned.
    if(filtered == null){
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, first, second, filtered);
    context.popOnSuccess();
    return term;
  }
}
