/*
 * Derives the list of edits that turns one constructor application into another that has the same
 * constructor and the same number of arguments. The input is a pair (left, right), c_566 is the
 * path of the current position and d_566 the weight bound. The path is extended by a forward step
 * with a name test on the shared constructor, and each pair of matching arguments is then derived
 * under that path by DeriveTransformation. The per-argument results are joined into one list, and
 * any failed check returns null after popping the context with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_566, IStrategoTerm d_566Term)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference d_566 = new TermReference(d_566Term);
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm e_566 = null;
    IStrategoTerm f_566 = null;
    IStrategoTerm g_566 = null;
    IStrategoTerm h_566 = null;
    TermReference i_566 = new TermReference();
    IStrategoTerm k_566 = null;
    IStrategoTerm p_566 = null;
    IStrategoTerm saved;
    matchFailed: 
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm first = term.getSubterm(0);
        g_566 = first;
        // h_566 holds the left constructor and e_566 the left arguments; the right term must have
        // the same constructor, which is checked a few lines below.
        h_566 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { first });
        e_566 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { first });
        IStrategoTerm second = term.getSubterm(1);
        IStrategoTerm secondCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { second });
        if(!(secondCons == h_566 || h_566.match(secondCons)))
          break matchFailed;
        f_566 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { second });
        // The tuple is saved because eq replaces term; this strategy fails when eq succeeds, so a
        // pair of equal terms is never handled here.
        saved = term;
        term = eq_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = length_0_0.instance.invoke(context, e_566);
        if(term == null)
          break matchFailed;
        k_566 = term;
        term = length_0_0.instance.invoke(context, f_566);
        if(term == null)
          break matchFailed;
        // The two argument counts are compared as a tuple, e.g. f(a,b) against f(c) gives (2,1),
        // eq fails and so does the match.
        term = termFactory.makeTuple(new IStrategoTerm[] { k_566, term });
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed;
        // The left term must be none of list, string, real or int; if any of the four checks
        // succeeds, the strategy fails.
        term = g_566;
        saved = term;
        term = is_list_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = is_string_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = is_real_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = is_int_0_0.instance.invoke(context, saved);
        if(term != null)
          break matchFailed;
        term = saved;
        p_566 = c_566;
        // The new step wraps a name test on h_566 in a forward step, and extend$A$Path_0_1 appends
        // it to the path c_566.
        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { h_566 }) });
        term = extend$A$Path_0_1.instance.invoke(context, p_566, term);
        if(term == null)
          break matchFailed;
        // i_566 starts empty, so this always binds it to the extended path, which all zipped calls
        // then share.
        if(i_566.value == null)
          i_566.value = term;
        else if(!(i_566.value == term || i_566.value.match(term)))
          break matchFailed;
        // Argument i of the left term is paired with argument i of the right. Each pair is handled
        // by DeriveTransformation under the shared path i_566 and bound d_566.
        term = termFactory.makeTuple(new IStrategoTerm[] { e_566, f_566 });
        DeriveTransformation zipStrategy = new DeriveTransformation();
        zipStrategy.first = i_566;
        zipStrategy.second = d_566;
        term = zip_1_0.instance.invoke(context, term, zipStrategy);
        if(term == null)
          break matchFailed;
        // zip fails if any argument pair fails; concat then joins the per-pair lists into one list
        // of edits.
        term = concat_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
