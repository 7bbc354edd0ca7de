/*
 * Derives a single substitution that replaces the left term of the input pair with the right term
 * at a path built from m_565. It fails when the left term is a list, when the two terms are equal,
 * or when substitution$Denied_0_0 succeeds on the pair. Strings and ints get the step
 * constAbbrFwdStep1 appended to the path, and any other term gets a forward step with a name test
 * on its constructor. The result is a one-element list holding the weighted Substitution
 * transformation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_565)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm n_565 = null;
    IStrategoTerm o_565 = null;
    IStrategoTerm p_565 = null;
    IStrategoTerm q_565 = null;
    IStrategoTerm saved;
    matchFailed: 
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        o_565 = term.getSubterm(0);
        n_565 = term.getSubterm(1);
        term = o_565;
        saved = term;
        // A list on the left is refused here, since the check fails the strategy when is_list
        // succeeds.
        term = is_list_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = termFactory.makeTuple(new IStrategoTerm[] { o_565, n_565 });
        saved = term;
        term = eq_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = termFactory.makeTuple(new IStrategoTerm[] { o_565, n_565 });
        saved = term;
        // substitution$Denied_0_0 works as a negative check: if it succeeds on the pair, this
        // strategy fails.
        term = substitution$Denied_0_0.instance.invoke(context, term);
        if(term != null)
          break matchFailed;
        term = saved;
        term = o_565;
        // p_565 is computed for every left term but is only read on the branch for terms that are
        // neither strings nor ints.
        p_565 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
        saved = term;
        IStrategoTerm r_565 = term;
        term = is_string_0_0.instance.invoke(context, o_565);
        if(term == null)
        {
          term = saved;
          IStrategoTerm s_565 = term;
          term = is_int_0_0.instance.invoke(context, o_565);
          if(term == null)
          {
            IStrategoTerm z_565 = m_565;
            term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { p_565 }) });
            term = extend$A$Path_0_1.instance.invoke(context, z_565, term);
            if(term == null)
              break matchFailed;
            q_565 = term;
          }
          else
          {
            term = s_565;
            IStrategoTerm x_565 = m_565;
            term = extend$A$Path_0_1.instance.invoke(context, x_565, editor_2.constAbbrFwdStep1);
            if(term == null)
              break matchFailed;
            q_565 = term;
          }
        }
        else
        {
          term = r_565;
          IStrategoTerm v_565 = m_565;
          term = extend$A$Path_0_1.instance.invoke(context, v_565, editor_2.constAbbrFwdStep1);
          if(term == null)
            break matchFailed;
          q_565 = term;
        }
        // The Transformation holds the path q_565, a Substitution carrying the right term n_565
        // and an empty list, and its weight is stored as an annotation.
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { q_565, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] { n_565 }), editor_2.constNil0 });
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed;
        // The edit is wrapped in a one-element list, the same list form the other derive
        // strategies return.
        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
