/*
 * Entry point for deriving edits from an input pair (l_564, j_564). It counts the nodes of j_564
 * and records that count through a dynamic rule, then computes a weight bound from the whole pair
 * and derives candidate edits with derive$Transformation_0_2, starting from the path constAPath0.
 * The result is then passed through chop$All$A$Paths_0_0, advance$Transformations_0_1 with l_564,
 * a topdown pass of lifted1146 and remove$Weight$Annos_0_0, and the final list is wrapped in a
 * TransformationList. n_564 carries the result and is set only after every step succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm j_564 = null;
    IStrategoTerm k_564 = null;
    IStrategoTerm l_564 = null;
    IStrategoTerm m_564 = null;
    IStrategoTerm n_564 = null;
    IStrategoTerm o_564 = null;
    IStrategoTerm p_564 = null;
    IStrategoTerm q_564 = null;
    IStrategoTerm r_564 = null;
    IStrategoTerm s_564 = null;
    IStrategoTerm t_564 = null;
    IStrategoTerm u_564 = null;
    matchFailed253: 
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        l_564 = term.getSubterm(0);
        j_564 = term.getSubterm(1);
        m_564 = term;
        n_564 = null;
        term = nr$Nodes_0_0.instance.invoke(context, j_564);
        if(term == null)
          break matchFailed253;
        k_564 = term;
        p_564 = k_564;
        o_564 = editor_2.const456;
        q_564 = p_564;
        r_564 = editor_2.constCons35;
        s_564 = q_564;
        t_564 = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const457, k_564 });
        // The node count k_564 and constants from editor_2 go to dr_set_rule_0_3 before derivation
        // starts, so the rule is already set when the calls below run.
        term = dr_set_rule_0_3.instance.invoke(context, s_564, o_564, r_564, t_564);
        if(term == null)
          break matchFailed253;
        t_564 = m_564;
        q_564 = editor_2.constAPath0;
        term = t_564;
        u_564 = t_564;
        // u_564 keeps the whole pair; the bound is computed from it and passed along with the root
        // path.
        term = get$Weight$Bound_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed253;
        term = derive$Transformation_0_2.instance.invoke(context, u_564, q_564, term);
        if(term == null)
          break matchFailed253;
        term = chop$All$A$Paths_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed253;
        // advance$Transformations_0_1 gets the first member l_564 of the input pair as its
        // argument.
        term = advance$Transformations_0_1.instance.invoke(context, term, l_564);
        if(term == null)
          break matchFailed253;
        term = topdown_1_0.instance.invoke(context, term, lifted1146.instance);
        if(term == null)
          break matchFailed253;
        term = remove$Weight$Annos_0_0.instance.invoke(context, term);
        if(term == null)
          break matchFailed253;
        q_564 = term;
        term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { q_564 });
        n_564 = term;
        // Leaving the block with n_564 set leads to success below, while every earlier break
        // leaves it null.
        break matchFailed253;
      }
    }
    term = n_564;
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
