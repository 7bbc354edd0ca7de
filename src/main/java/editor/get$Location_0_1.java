/*
 * Looks up a location in the input term for a path. A path of another shape is first wrapped in an
 * editor_2._consAPath_1 application and the lookup is retried with it. Then apath_eval_0_1
 * evaluates the path on the input, and the first element of its result is returned. When no
 * element is found, errf_0_1 gets the path and input; when that fails too, the path is reported
 * with the stack frame names through report_failure_1_0. A failed first pass is followed by an
 * identical second pass, whose failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  /**
   * term is what the path is evaluated on, and apath is the path; the
   * get$Grand$...$Parent$Location strategies pass paths shortened by remove$Last$Step_0_0.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath)
  { ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm wrapInput = null;
    term=apath;
    IStrategoTerm pathTerm = term;
    // a path not yet wrapped in APath is wrapped and tried again
    if (term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1!=((IStrategoAppl)term).getConstructor()){
      term=pathTerm;
      wrapInput=term;
      term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{apath});
      // The recursive call receives an APath and so skips this branch, which limits the recursion
      // to one level; if it fails, evaluation continues below with the unwrapped path.
      term = invoke(context, wrapInput, term);
      if (term!=null){
        context.popOnSuccess();
        return term;
      }
    }
    term=input;
    IStrategoTerm evalInput = term;
    IStrategoTerm model = null;
    IStrategoTerm location = null;
    IStrategoTerm pathAfter = null;
    model=term;
    term=apath;
    pathAfter=apath;
    IStrategoTerm failedPath = term;
    // A null from apath_eval_0_1 means the evaluation failed and sends control to the report.
    term = apath_eval_0_1.instance.invoke(context, model, apath);
    attempt:
    { found:
      { if (term!=null){
          // getfirst_1_0 with _Id takes the first element of the evaluation result and fails on an
          // empty list, which is when errf_0_1 is tried.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if (term!=null){
            location=term;
            break found;
          }
          IStrategoTerm errorInfo = null;
          // errf_0_1 receives the pair (apath, model) and editor_2.const141, and whatever it
          // returns is taken as the location.
          term = factory.makeTuple(new IStrategoTerm[]{apath, model});
          errorInfo=term;
          term = errf_0_1.instance.invoke(context, errorInfo, editor_2.const141);
          if (term!=null){
            location=term;
            break found;
          }
        }
        // report the failed path together with the current stack trace
        term=failedPath;
        // pathRef is created empty, so it binds to the failed path here, and lifted734 reads that
        // path through it while report_failure_1_0 runs.
        TermReference pathRef = new TermReference();
        if (pathRef.value==null){
          pathRef.value = term;
        }else if (pathRef.value!=term && !pathRef.value.match(term)){
          break attempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term==null){
          break attempt;
        }
        lifted734 reporter = new lifted734();
        reporter.p_327 = pathRef;
        // A null and a term from report_failure_1_0 both leave location unset, so either way
        // control reaches the second pass.
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term==null){
          break attempt;
        }
      }
      term=pathAfter;
      if (location!=null){
        term=location;
        context.popOnSuccess();
        return term;
      }
    }
    // second attempt on the original input
    term=evalInput;
    IStrategoTerm retryInput = term;
    IStrategoTerm retryWrapInput = null;
    term=apath;
    IStrategoTerm retryPathTerm = term;
    if (term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1!=((IStrategoAppl)term).getConstructor()){
      term=retryPathTerm;
      retryWrapInput=term;
      term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{apath});
      term = invoke(context, retryWrapInput, term);
      if (term!=null){
        context.popOnSuccess();
        return term;
      }
    }
    term=retryInput;
    IStrategoTerm retryModel = null;
    IStrategoTerm retryLocation = null;
    IStrategoTerm retryPathAfter = null;
    retryModel=term;
    term=apath;
    retryPathAfter=apath;
    IStrategoTerm retryFailedPath = term;
    // This pass mirrors the first, but each of its failures returns null at once.
    term = apath_eval_0_1.instance.invoke(context, retryModel, apath);
    retryFound:
    { if (term!=null){
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term!=null){
          retryLocation=term;
          break retryFound;
        }
        IStrategoTerm retryErrorInfo = null;
        term = factory.makeTuple(new IStrategoTerm[]{apath, retryModel});
        retryErrorInfo=term;
        term = errf_0_1.instance.invoke(context, retryErrorInfo, editor_2.const141);
        if (term!=null){
          retryLocation=term;
          break retryFound;
        }
      }
      term=retryFailedPath;
      TermReference retryPathRef = new TermReference();
      if (retryPathRef.value==null){
        retryPathRef.value = term;
      }else if (retryPathRef.value!=term && !retryPathRef.value.match(term)){
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term==null){
        context.popOnFailure();
        return null;
      }
      lifted736 retryReporter = new lifted736();
      retryReporter.v_326 = retryPathRef;
      term = report_failure_1_0.instance.invoke(context, term, retryReporter);
      if (term==null){
        context.popOnFailure();
        return null;
      }
    }
    term=retryPathAfter;
    if (retryLocation==null){
      context.popOnFailure();
      return null;
    }
    term=retryLocation;
    context.popOnSuccess();
    return term;
  }
}
