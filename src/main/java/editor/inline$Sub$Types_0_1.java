/*
 * Rewrites a root type Type(name, None, attrs), one whose second subterm is the None constructor,
 * by merging in the attributes of its subtypes from the model passed as ref_model.
 * get$Sub$Types_0_1 returns the subtypes, type$Atts_0_0 maps each one to its attribute list, and
 * concat_0_0 flattens those lists. The result is joined after editor_2.constCons51 and the type's
 * own attrs, and make_set_1_0 with lifted951 produces the final list. If any step fails, the
 * stack-frame names are reported through report_with_failure_0_2 and null is returned; a type that
 * has a supertype, or a non-Type term, fails without a report.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_model) { 
    final ITermFactory termFactory = context.getFactory();
    // The model is wrapped in a TermReference so that lifted951 can read it through its j_471
    // field during make_set_1_0.
    final TermReference model = new TermReference(ref_model);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm attrs = null, name = null, newAttrs = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    { 
      name = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      // Only types whose supertype slot holds None are handled; any other type falls through to
      // the failure exit without reporting.
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      { 
        attrs = term.getSubterm(2);
        IStrategoTerm typeTerm = term;
        term = get$Sub$Types_0_1.instance.invoke(context, typeTerm, model.value); 
        if (term != null)
        { 
          // map_1_0 fails as a whole if type$Atts_0_0 fails on any subtype, which leaves newAttrs
          // null.
          term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance); 
          if (term != null)
          { 
            term = concat_0_0.instance.invoke(context, term); 
            if (term != null)
            { 
              IStrategoTerm subtypeAttrs = term;
              // Builds the three-element list [constCons51, attrs, subtypeAttrs] for concat_0_0 to
              // flatten; for example, attrs [a] and subtypeAttrs [b, c] give the elements of
              // constCons51 followed by a, b, c.
              term = termFactory.makeListCons(editor_2.constCons51, termFactory.makeListCons(attrs, termFactory.makeListCons(subtypeAttrs, (IStrategoList)editor_2.constNil0)));
              term = concat_0_0.instance.invoke(context, term); 
              if (term != null)
              { 
                final lifted951 svar_lifted951 = new lifted951();
                svar_lifted951.j_471 = model;
                // make_set_1_0, driven by lifted951, turns the concatenated list into the final
                // attribute list.
                term = make_set_1_0.instance.invoke(context, term, svar_lifted951); 
                if (term != null)
                  newAttrs = term;
              }
            }
          }
        }
        // newAttrs is null exactly when one of the five calls above returned null.
        if (newAttrs == null)
        { 
          // report the failure together with the current stack trace
          term = typeTerm;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
          if (term == null)
          { 
            context.popOnFailure();
            return null; 
          }
          IStrategoTerm frames = term;
          term = report_with_failure_0_2.instance.invoke(context, typeTerm, editor_2.const311, frames); 
          if (term == null)
          { 
            context.popOnFailure();
            return null; 
          }
        }
        term = typeTerm;
        if (newAttrs != null)
        { 
          // The rebuilt type keeps its name and puts constNone0 in the supertype slot, matching
          // the None check above.
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{name, editor_2.constNone0, newAttrs});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
