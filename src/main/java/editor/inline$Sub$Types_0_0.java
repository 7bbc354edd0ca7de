/*
 * Rewrites an MM term whose single subterm is a list of definitions. filter_1_0 keeps the
 * definitions accepted by lifted948, and map_1_0 then applies lifted949 to each one; lifted949
 * sees the whole MM term through the shared model reference. The mapped list becomes the content
 * of a new MM term. If filtering or mapping fails, report_with_failure_0_2 is called with
 * editor_2.const311 and the stack-frame names, and the result is null on that path as well as for
 * any non-MM input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    // model is fresh, so the check below binds it to the input term; lifted949 reads it through
    // its z_470 field while mapping.
    final TermReference model = new TermReference();
    IStrategoTerm subtypes = null;
    if (model.value == null) model.value = term;
    else if (!(model.value == term || model.value.match(term))) { context.popOnFailure(); return null; }
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    { 
      IStrategoTerm definitions = term.getSubterm(0);
      IStrategoTerm mmTerm = term;
      term = filter_1_0.instance.invoke(context, definitions, lifted948.instance); 
      if (term != null)
      { 
        final lifted949 svar_lifted949 = new lifted949();
        svar_lifted949.z_470 = model;
        // map_1_0 gets the filtered list, and its result is kept only if it is non-null.
        term = map_1_0.instance.invoke(context, term, svar_lifted949); 
        if (term != null)
          subtypes = term;
      }
      // subtypes is still null when filter_1_0 or map_1_0 returned null, and that is the only path
      // that reaches the report.
      if (subtypes == null)
      { 
        // report the failure together with the current stack trace
        term = mmTerm;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
        if (term == null)
        { 
          context.popOnFailure();
          return null; 
        }
        IStrategoTerm frames = term;
        // If the report returns null, the strategy fails here; if it succeeds, control still
        // reaches the failure exit below, because subtypes is null.
        term = report_with_failure_0_2.instance.invoke(context, mmTerm, editor_2.const311, frames); 
        if (term == null)
        { 
          context.popOnFailure();
          return null; 
        }
      }
      term = mmTerm;
      if (subtypes != null)
      { 
        // Only the definition list is replaced; a new MM term is built around it.
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{subtypes});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null; 
  }
}
