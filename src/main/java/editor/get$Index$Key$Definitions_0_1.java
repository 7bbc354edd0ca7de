/*
 * Collects entries from the member list of a term built with editor_2._consType_3 whose second
 * child is an editor_2._consNone_0 application. The third child is narrowed by two filter_1_0
 * passes and then rewritten by two map_1_0 passes, the first of which sees the argument through a
 * shared reference. Any other term shape fails at once. If the pipeline fails, the failure is
 * reported with the stack frame names and the strategy still returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  { TermReference argumentRef = new TermReference(argument);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm members = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    if (term.getTermType()==IStrategoTerm.APPL && editor_2._consType_3==((IStrategoAppl)term).getConstructor()){
      IStrategoTerm kind = term.getSubterm(1);
      if (kind.getTermType()==IStrategoTerm.APPL && editor_2._consNone_0==((IStrategoAppl)kind).getConstructor()){
        members = term.getSubterm(2);
        original=term;
        IStrategoTerm saved = term;
        // filter_1_0 drops members on which lifted966 fails, so an empty list still counts as
        // success; the report path runs only when a pass returns null.
        term = filter_1_0.instance.invoke(context, members, lifted966.instance);
        collect:
        { if (term!=null){
            term = filter_1_0.instance.invoke(context, term, lifted967.instance);
            if (term!=null){
              lifted968 keyMapper = new lifted968();
              keyMapper.r_476 = argumentRef;
              term = map_1_0.instance.invoke(context, term, keyMapper);
              if (term!=null){
                term = map_1_0.instance.invoke(context, term, lifted969.instance);
                if (term!=null){
                  result=term;
                  break collect;
                }
              }
            }
          }
          // report the failure together with the current stack trace
          term=saved;
          IStrategoTerm current = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          current=term;
          // The primitive yields the names of the active stack frames, which go to the report
          // together with the saved term and editor_2.const343.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term==null){
            context.popOnFailure();
            return null;
          }
          frames=term;
          reported=current;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const343, frames);
          if (term==null){
            context.popOnFailure();
            return null;
          }
        }
        term=original;
        // result stays null whenever the report path ran, so every failed pipeline ends in
        // popOnFailure even if the report itself returns a term.
        if (result!=null){
          term=result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
