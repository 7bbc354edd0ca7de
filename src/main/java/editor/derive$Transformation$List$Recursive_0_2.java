/*
 * Derives a weighted list of edits turning the left list of the input pair into the right list,
 * walking both lists from the front. k_667 holds the path of the current position and l_667 the
 * remaining weight bound. Five cases are tried in order, each starting again from the original
 * tuple: both empty, equal heads, right list exhausted, left list exhausted and differing heads.
 * The first four leave through the merge block with success; the last one picks the simplest of
 * several alternatives. Removal and addition subtract their weight from the bound before
 * recursing, and a failed bound check ends that case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_667Term, IStrategoTerm l_667Term)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference k_667 = new TermReference(k_667Term);
    TermReference l_667 = new TermReference(l_667Term);
    context.push("deriveTransformationListRecursive_0_2");
    // saved keeps the input tuple so each case can restart from it after an earlier case has
    // overwritten term.
    IStrategoTerm saved = term;
    merge: 
    {
      // both lists empty
      matchFailed1: 
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm first = term.getSubterm(0);
          if(!(first.getTermType() == IStrategoTerm.LIST && ((IStrategoList)first).isEmpty()))
            break matchFailed1;
          IStrategoTerm second = term.getSubterm(1);
          if(!(second.getTermType() == IStrategoTerm.LIST && ((IStrategoList)second).isEmpty()))
            break matchFailed1;
          // Empty against empty needs no edit, so the result is the empty list.
          term = editor_2.constNil0;
          break merge;
        }
      }
      // equal heads: step over them
      term = saved;
      IStrategoTerm m_569 = null;
      IStrategoTerm n_569 = null;
      IStrategoTerm o_569 = null;
      IStrategoTerm p_569 = null;
      IStrategoTerm s_569 = null;
      matchFailed2: 
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm first = term.getSubterm(0);
          if(!(first.getTermType() == IStrategoTerm.LIST && !((IStrategoList)first).isEmpty()))
            break matchFailed2;
          m_569 = ((IStrategoList)first).head();
          n_569 = ((IStrategoList)first).tail();
          IStrategoTerm second = term.getSubterm(1);
          if(!(second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty()))
            break matchFailed2;
          // This case needs the two heads to match; otherwise the later cases are tried.
          if(!(((IStrategoList)second).head() == m_569 || m_569.match(((IStrategoList)second).head())))
            break matchFailed2;
          o_569 = ((IStrategoList)second).tail();
          if(k_667.value == null)
            break matchFailed2;
          s_569 = k_667.value;
          // The path is extended with an index step and passed through combine$Index$Step_0_0; the
          // result p_569 is the path used for the tails.
          term = extend$A$Path_0_1.instance.invoke(context, s_569, editor_2.constAbbrIndexStep0);
          if(term == null)
            break matchFailed2;
          term = combine$Index$Step_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed2;
          p_569 = term;
          term = termFactory.makeTuple(new IStrategoTerm[] { n_569, o_569 });
          // Equal heads add no edit: the tails recurse with the new path and the bound unchanged,
          // and that result is returned as it is.
          term = invoke(context, term, p_569, l_667.value);
          if(term == null)
            break matchFailed2;
          break merge;
        }
      }
      // right list exhausted: remove the head of the left list
      term = saved;
      IStrategoTerm a_569 = null;
      IStrategoTerm c_569 = null;
      IStrategoTerm d_569 = null;
      IStrategoTerm e_569 = null;
      IStrategoTerm f_569 = null;
      IStrategoTerm h_569 = null;
      IStrategoTerm i_569 = null;
      IStrategoTerm j_569 = null;
      matchFailed3: 
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm first = term.getSubterm(0);
          if(!(first.getTermType() == IStrategoTerm.LIST && !((IStrategoList)first).isEmpty()))
            break matchFailed3;
          c_569 = ((IStrategoList)first).head();
          a_569 = ((IStrategoList)first).tail();
          IStrategoTerm second = term.getSubterm(1);
          if(!(second.getTermType() == IStrategoTerm.LIST && ((IStrategoList)second).isEmpty()))
            break matchFailed3;
          f_569 = term;
          if(k_667.value == null)
            break matchFailed3;
          h_569 = k_667.value;
          term = extend$A$Path_0_1.instance.invoke(context, h_569, editor_2.constAbbrIndexStep0);
          if(term == null)
            break matchFailed3;
          term = combine$Index$Step_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed3;
          // The edit is a Transformation with the combined path, a Removal of the left head c_569
          // and an empty list, and set$Weight$To$Anno_0_0 stores its weight as an annotation.
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] { c_569 }), editor_2.constNil0 });
          term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed3;
          d_569 = term;
          // The result of bound$On$Weight_0_1 is discarded; only its failure matters, and it ends
          // this case.
          term = bound$On$Weight_0_1.instance.invoke(context, term, l_667.value);
          if(term == null)
            break matchFailed3;
          // e_569 is the bound left after subtracting the removal d_569, and it is the bound for
          // the remaining elements.
          term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, d_569, l_667.value);
          if(term == null)
            break matchFailed3;
          e_569 = term;
          j_569 = f_569;
          term = termFactory.makeTuple(new IStrategoTerm[] { a_569, editor_2.constNil0 });
          // The rest of the left list recurses against an empty right list with the unchanged path
          // k_667, so for a left list [a,b] both removals get the same combined path.
          term = invoke(context, term, k_667.value, e_569);
          if(term == null)
            break matchFailed3;
          i_569 = term;
          term = j_569;
          // The recursive result must be a list; the removal is put in front of it, e.g.
          // Removal(a) followed by Removal(b).
          IStrategoList rest = Term.checkListTail(i_569);
          if(rest == null)
            break matchFailed3;
          term = termFactory.makeListCons(d_569, rest);
          break merge;
        }
      }
      // left list exhausted: add the head of the right list
      term = saved;
      IStrategoTerm n_568 = null;
      IStrategoTerm o_568 = null;
      IStrategoTerm q_568 = null;
      IStrategoTerm r_568 = null;
      IStrategoTerm s_568 = null;
      IStrategoTerm t_568 = null;
      IStrategoTerm v_568 = null;
      IStrategoTerm w_568 = null;
      IStrategoTerm x_568 = null;
      matchFailed4: 
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm first = term.getSubterm(0);
          if(!(first.getTermType() == IStrategoTerm.LIST && ((IStrategoList)first).isEmpty()))
            break matchFailed4;
          IStrategoTerm second = term.getSubterm(1);
          if(!(second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty()))
            break matchFailed4;
          q_568 = ((IStrategoList)second).head();
          n_568 = ((IStrategoList)second).tail();
          t_568 = term;
          if(k_667.value == null)
            break matchFailed4;
          v_568 = k_667.value;
          term = extend$A$Path_0_1.instance.invoke(context, v_568, editor_2.constAbbrIndexStep0);
          if(term == null)
            break matchFailed4;
          term = combine$Index$Step_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed4;
          o_568 = term;
          // The addition's own path drops the last step of the combined path o_568, while the
          // recursion below continues from o_568 itself.
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed4;
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] { q_568 }), editor_2.constNil0 });
          term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed4;
          r_568 = term;
          term = bound$On$Weight_0_1.instance.invoke(context, term, l_667.value);
          if(term == null)
            break matchFailed4;
          term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, r_568, l_667.value);
          if(term == null)
            break matchFailed4;
          s_568 = term;
          x_568 = t_568;
          // Unlike removals, the recursion receives the extended path o_568, so each further
          // addition is placed one combined step deeper than the one before.
          term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constNil0, n_568 });
          term = invoke(context, term, o_568, s_568);
          if(term == null)
            break matchFailed4;
          w_568 = term;
          term = x_568;
          // The addition r_568 is put in front of the list that the recursive call returned.
          IStrategoList rest = Term.checkListTail(w_568);
          if(rest == null)
            break matchFailed4;
          term = termFactory.makeListCons(r_568, rest);
          break merge;
        }
      }
      // differing heads: collect the alternatives and keep the simplest
      term = saved;
      // The differing-heads case shares these references with the three helper strategies below,
      // which read and bind them.
      TermReference c_567 = new TermReference();
      TermReference d_567 = new TermReference();
      TermReference e_567 = new TermReference();
      TermReference g_567 = new TermReference();
      TermReference h_567 = new TermReference();
      TermReference i_567 = new TermReference();
      TermReference j_567 = new TermReference();
      TermReference k_567 = new TermReference();
      TermReference l_567 = new TermReference();
      TermReference m_567 = new TermReference();
      TermReference n_567 = new TermReference();
      TermReference o_567 = new TermReference();
      TermReference p_567 = new TermReference();
      TermReference q_567 = new TermReference();
      TermReference r_567 = new TermReference();
      IStrategoTerm t_567 = null;
      IStrategoTerm a_568 = null;
      IStrategoTerm c_568 = null;
      matchFailed5: 
      {
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm first = term.getSubterm(0);
          if(!(first.getTermType() == IStrategoTerm.LIST && !((IStrategoList)first).isEmpty()))
            break matchFailed5;
          // These references are still empty here, so the checks always bind l_567, n_567, o_567
          // and p_567 to the heads and tails of the two lists.
          if(l_567.value == null)
            l_567.value = ((IStrategoList)first).head();
          else if(!(l_567.value == ((IStrategoList)first).head() || l_567.value.match(((IStrategoList)first).head())))
            break matchFailed5;
          if(n_567.value == null)
            n_567.value = ((IStrategoList)first).tail();
          else if(!(n_567.value == ((IStrategoList)first).tail() || n_567.value.match(((IStrategoList)first).tail())))
            break matchFailed5;
          IStrategoTerm second = term.getSubterm(1);
          if(!(second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty()))
            break matchFailed5;
          if(o_567.value == null)
            o_567.value = ((IStrategoList)second).head();
          else if(!(o_567.value == ((IStrategoList)second).head() || o_567.value.match(((IStrategoList)second).head())))
            break matchFailed5;
          if(p_567.value == null)
            p_567.value = ((IStrategoList)second).tail();
          else if(!(p_567.value == ((IStrategoList)second).tail() || p_567.value.match(((IStrategoList)second).tail())))
            break matchFailed5;
          t_567 = term;
          IStrategoTerm beforeEq = term;
          // Equal heads fail this case; they can reach it when the equal-heads case failed in a
          // later step, such as its recursion.
          if(l_567.value != null && o_567.value != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[] { l_567.value, o_567.value });
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
              break matchFailed5;
          }
          term = beforeEq;
          term = t_567;
          if(k_667.value == null)
            break matchFailed5;
          a_568 = k_667.value;
          term = extend$A$Path_0_1.instance.invoke(context, a_568, editor_2.constAbbrIndexStep0);
          if(term == null)
            break matchFailed5;
          term = combine$Index$Step_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed5;
          // k_567 holds the combined index path, and c_567 below holds that path extended by a
          // consume step.
          if(k_567.value == null)
            k_567.value = term;
          else if(!(k_567.value == term || k_567.value.match(term)))
            break matchFailed5;
          if(k_567.value == null)
            break matchFailed5;
          c_568 = k_567.value;
          term = extend$A$Path_0_1.instance.invoke(context, c_568, editor_2.constAbbrConsumeStep0);
          if(term == null)
            break matchFailed5;
          if(c_567.value == null)
            c_567.value = term;
          else if(!(c_567.value == term || c_567.value.match(term)))
            break matchFailed5;
          // The alternatives are collected starting from the empty list; try keeps the current
          // list when a helper fails.
          term = editor_2.constNil0;
          ConcatDerivedTransformations firstTry = new ConcatDerivedTransformations();
          firstTry.left = l_567;
          firstTry.right = o_567;
          firstTry.transformation = c_567;
          firstTry.bound = l_667;
          firstTry.listLeft = n_567;
          firstTry.listRight = p_567;
          firstTry.listTransformation = k_567;
          firstTry.derivedBound = d_567;
          firstTry.derivedTransformation = g_567;
          firstTry.derivedList = e_567;
          term = try_1_0.instance.invoke(context, term, firstTry);
          if(term == null)
            break matchFailed5;
          IStrategoTerm tried = term;
          IStrategoTerm v_567 = term;
          IStrategoTerm tail;
          // a single alternative of weight 1.0 needs no further alternatives
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
              && (tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()
              && g_567.value != null
              && (term = weight_0_0.instance.invoke(context, g_567.value)) != null
              && term.getTermType() == IStrategoTerm.REAL && 1.0 == ((IStrategoReal)term).realValue())
          {
            term = v_567;
          }
          else
          {
            // Otherwise an addition alternative and then a removal alternative are tried in turn
            // on the list built so far.
            term = tried;
            AddAdditionTransformation secondTry = new AddAdditionTransformation();
            secondTry.addition = o_567;
            secondTry.bound = l_667;
            secondTry.head = l_567;
            secondTry.list = n_567;
            secondTry.rest = p_567;
            secondTry.transformation = k_567;
            secondTry.derivedBound = h_567;
            secondTry.weightedTransformation = i_567;
            secondTry.derivedList = j_567;
            term = try_1_0.instance.invoke(context, term, secondTry);
            if(term == null)
              break matchFailed5;
            RemovalTransformation thirdTry = new RemovalTransformation();
            thirdTry.transformation = k_567;
            thirdTry.removed = l_567;
            thirdTry.bound = l_667;
            thirdTry.left = n_567;
            thirdTry.head = o_567;
            thirdTry.list = p_567;
            thirdTry.recursiveTransformation = k_667;
            thirdTry.derivedBound = m_567;
            thirdTry.weightedTransformation = q_567;
            thirdTry.derivedList = r_567;
            term = try_1_0.instance.invoke(context, term, thirdTry);
            if(term == null)
              break matchFailed5;
          }
          // An empty list of alternatives fails this case; otherwise get$Simplest_0_0 picks the
          // result.
          if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
            break matchFailed5;
          term = get$Simplest_0_0.instance.invoke(context, term);
          if(term == null)
            break matchFailed5;
          context.popOnSuccess();
          return term;
        }
      }
      // All five cases failed for this input.
      context.popOnFailure();
      return null;
    }
    // Reached from the first four cases through break merge, with term holding their result.
    context.popOnSuccess();
    return term;
  }
}
