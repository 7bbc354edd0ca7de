/*
 * Collects key definitions from a type term Type(_, None(), members). The members are filtered
 * with lifted963, each kept element is mapped with lifted964 (which gets the caller's key through
 * t_475), and the results are mapped again with lifted965. A Type whose second child is not None,
 * or any other term, fails silently. A failure inside the pipeline instead reports
 * editor_2.const340 with the current stack frame names before failing.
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

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref) { 
    TermReference keyRef = new TermReference(ref);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm original = null;
    IStrategoTerm members = null;
    IStrategoTerm keyDefinitions = null;
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    members = term.getSubterm(1);
    if(!(members.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)members).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }
    members = term.getSubterm(2);
    original = term;
    IStrategoTerm savedTerm = term;
    term = members;
    // filter_1_0 drops the elements the lifted strategy rejects rather than failing. Each map_1_0,
    // however, fails as soon as one element is rejected, so one unmappable member aborts the whole
    // collection.
    term = filter_1_0.instance.invoke(context, term, lifted963.instance);
    collect:
    {
      if(term != null)
      {
        lifted964 lifted964_0 = new lifted964();
        lifted964_0.t_475 = keyRef;
        term = map_1_0.instance.invoke(context, term, lifted964_0);
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted965.instance);
          if(term != null)
          {
            keyDefinitions = term;
            break collect;
          }
        }
      }
      // report with a stack trace; the strategy still fails afterwards
      term = savedTerm;
      IStrategoTerm current = term;
      // The frame names are gathered before reporting so the message shows the call path,
      // including the frame this strategy pushed on entry.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names" , term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const340, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    if(keyDefinitions != null)
    {
      term = keyDefinitions;
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
