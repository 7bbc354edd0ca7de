/*
 * Rewrites a list whose head is a Transformation into a Move step paired with a later list
 * element. The head's second subterm selects the case. For an Addition, getfirst searches the tail
 * with a closure over the head's first subterm and the Addition argument. The first result, which
 * must itself be a Transformation, supplies the Move argument. For a Removal, the roles swap, so
 * the found term's first subterm becomes the new head's first subterm. Either way the tail passes
 * through filter with a second closure and becomes the new tail. Four alternatives are tried in
 * order (Addition, Removal, Addition, Removal), each with its own lifted closures.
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
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm focus) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("advanceTransformation_0_1");
    IStrategoTerm tmp_0 = term;
    {
      // s_0 and s_1 are references so that the closures below read the values bound while matching
      // the head. Both start without a value, so matching the head binds them rather than
      // comparing.
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm s_4 = null;
      IStrategoTerm s_5 = null;
      Alt19:{
        U17:{
          // Empty lists and non-lists leave this alternative through U17 and fall to the next one.
          if(term.getTermType() != IStrategoTerm.LIST) break U17;
          if(((IStrategoList)term).isEmpty()) break U17;
          IStrategoTerm tmp_0_5 = ((IStrategoList)term).head();
          if(!(tmp_0_5.getTermType() == IStrategoTerm.APPL)) break U17;
          if(editor_2._consTransformation_3 != ((IStrategoAppl)tmp_0_5).getConstructor()) break U17;
          if(s_0.value == null)
          {
            s_0.value = tmp_0_5.getSubterm(0);
          }
          else
          if(s_0.value != tmp_0_5.getSubterm(0) && !s_0.value.match(tmp_0_5.getSubterm(0)))
          {
            break U17;
          }
          IStrategoTerm tmp_1_6 = tmp_0_5.getSubterm(1);
          Lbl14:{
            if(!(tmp_1_6.getTermType() == IStrategoTerm.APPL)) break Lbl14;
            if(editor_2._consAddition_1 != ((IStrategoAppl)tmp_1_6).getConstructor()) break Lbl14;
            // s_1 captures the Addition's argument for the closures. A head whose second subterm
            // is not an Addition leaves through Lbl14, and so through U17 as well.
            if(s_1.value == null)
            {
              s_1.value = tmp_1_6.getSubterm(0);
            }
            else
            if(s_1.value != tmp_1_6.getSubterm(0) && !s_1.value.match(tmp_1_6.getSubterm(0)))
            {
              break Lbl14;
            }
            s_2 = ((IStrategoList)term).tail();
            // s_3 keeps the whole list so it can be restored as the current term after the tail
            // has been searched and filtered.
            s_3 = term;
            term = s_2;
            lifted1032 firstMatch = new lifted1032();
            firstMatch.first = s_0;
            firstMatch.second = s_1;
            // getfirst yields the closure's result for the first tail element on which it
            // succeeds; if none does, this alternative ends via Alt19.
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term == null) break Alt19;
            if(!(term.getTermType() == IStrategoTerm.APPL)) break Alt19;
            // The found term must itself be a Transformation; its first subterm becomes the Move
            // argument.
            if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break Alt19;
            s_4 = term.getSubterm(0);
            term = s_2;
            lifted1033 rest = new lifted1033();
            rest.first = s_0;
            rest.second = s_1;
            // filter keeps, in order, the closure's results for the tail elements on which it
            // succeeds and drops the rest; this list becomes the new tail.
            term = filter_1_0.instance.invoke(context, term, rest);
            if(term == null) break Alt19;
            s_5 = term;
            term = s_3;
            if(s_0.value == null) break Alt19;
            IStrategoList list_0 = Term.checkListTail(s_5);
            if(list_0 == null) break Alt19;
            // Example: head Transformation(p, Addition(x), a) and a found Transformation(q, m, b)
            // give Transformation(p, Move(q), editor_2.constNil0) consed onto the filtered tail.
            // The head's third subterm a is not kept.
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ s_0.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ s_4 }), editor_2.constNil0 }), list_0);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = tmp_0;
    {
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm s_4 = null;
      IStrategoTerm s_5 = null;
      Alt18:{
        U16:{
          if(term.getTermType() != IStrategoTerm.LIST) break U16;
          if(((IStrategoList)term).isEmpty()) break U16;
          IStrategoTerm tmp_0_5 = ((IStrategoList)term).head();
          if(!(tmp_0_5.getTermType() == IStrategoTerm.APPL)) break U16;
          if(editor_2._consTransformation_3 != ((IStrategoAppl)tmp_0_5).getConstructor()) break U16;
          if(s_0.value == null)
          {
            s_0.value = tmp_0_5.getSubterm(0);
          }
          else
          if(s_0.value != tmp_0_5.getSubterm(0) && !s_0.value.match(tmp_0_5.getSubterm(0)))
          {
            break U16;
          }
          IStrategoTerm tmp_1_6 = tmp_0_5.getSubterm(1);
          Lbl13:{
            if(!(tmp_1_6.getTermType() == IStrategoTerm.APPL)) break Lbl13;
            // Removal case: the same search and filter run, here with lifted1034 and lifted1035,
            // but the result is built the other way round.
            if(editor_2._consRemoval_1 != ((IStrategoAppl)tmp_1_6).getConstructor()) break Lbl13;
            if(s_1.value == null)
            {
              s_1.value = tmp_1_6.getSubterm(0);
            }
            else
            if(s_1.value != tmp_1_6.getSubterm(0) && !s_1.value.match(tmp_1_6.getSubterm(0)))
            {
              break Lbl13;
            }
            s_2 = ((IStrategoList)term).tail();
            s_3 = term;
            term = s_2;
            lifted1034 firstMatch = new lifted1034();
            firstMatch.first = s_0;
            firstMatch.second = s_1;
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term == null) break Alt18;
            if(!(term.getTermType() == IStrategoTerm.APPL)) break Alt18;
            if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break Alt18;
            s_4 = term.getSubterm(0);
            term = s_2;
            lifted1035 rest = new lifted1035();
            rest.first = s_0;
            rest.second = s_1;
            term = filter_1_0.instance.invoke(context, term, rest);
            if(term == null) break Alt18;
            s_5 = term;
            term = s_3;
            if(s_0.value == null) break Alt18;
            IStrategoList list_0 = Term.checkListTail(s_5);
            if(list_0 == null) break Alt18;
            // Example: head Transformation(p, Removal(x), a) and a found Transformation(q, m, b)
            // give Transformation(q, Move(p), editor_2.constNil0) ahead of the filtered tail.
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ s_4, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ s_0.value }), editor_2.constNil0 }), list_0);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = tmp_0;
    {
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm s_4 = null;
      IStrategoTerm s_5 = null;
      Alt17:{
        U15:{
          if(term.getTermType() != IStrategoTerm.LIST) break U15;
          if(((IStrategoList)term).isEmpty()) break U15;
          IStrategoTerm tmp_0_5 = ((IStrategoList)term).head();
          if(!(tmp_0_5.getTermType() == IStrategoTerm.APPL)) break U15;
          if(editor_2._consTransformation_3 != ((IStrategoAppl)tmp_0_5).getConstructor()) break U15;
          if(s_0.value == null)
          {
            s_0.value = tmp_0_5.getSubterm(0);
          }
          else
          if(s_0.value != tmp_0_5.getSubterm(0) && !s_0.value.match(tmp_0_5.getSubterm(0)))
          {
            break U15;
          }
          IStrategoTerm tmp_1_6 = tmp_0_5.getSubterm(1);
          Lbl12:{
            if(!(tmp_1_6.getTermType() == IStrategoTerm.APPL)) break Lbl12;
            // Repeats the Addition case with lifted1036 and lifted1037 as the closures. It is
            // reached only when both earlier alternatives fail.
            if(editor_2._consAddition_1 != ((IStrategoAppl)tmp_1_6).getConstructor()) break Lbl12;
            if(s_1.value == null)
            {
              s_1.value = tmp_1_6.getSubterm(0);
            }
            else
            if(s_1.value != tmp_1_6.getSubterm(0) && !s_1.value.match(tmp_1_6.getSubterm(0)))
            {
              break Lbl12;
            }
            s_2 = ((IStrategoList)term).tail();
            s_3 = term;
            term = s_2;
            lifted1036 firstMatch = new lifted1036();
            firstMatch.first = s_0;
            firstMatch.second = s_1;
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term == null) break Alt17;
            if(!(term.getTermType() == IStrategoTerm.APPL)) break Alt17;
            if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break Alt17;
            s_4 = term.getSubterm(0);
            term = s_2;
            lifted1037 rest = new lifted1037();
            rest.first = s_0;
            rest.second = s_1;
            term = filter_1_0.instance.invoke(context, term, rest);
            if(term == null) break Alt17;
            s_5 = term;
            term = s_3;
            if(s_0.value == null) break Alt17;
            IStrategoList list_0 = Term.checkListTail(s_5);
            if(list_0 == null) break Alt17;
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ s_0.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ s_4 }), editor_2.constNil0 }), list_0);
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = tmp_0;
    {
      TermReference s_0 = new TermReference();
      TermReference s_1 = new TermReference();
      IStrategoTerm s_2 = null;
      IStrategoTerm s_3 = null;
      IStrategoTerm s_4 = null;
      IStrategoTerm s_5 = null;
      U10:{
        if(!(term.getTermType() == IStrategoTerm.LIST)) break U10;
        if(((IStrategoList)term).isEmpty()) break U10;
        IStrategoTerm tmp_0_5 = ((IStrategoList)term).head();
        if(!(tmp_0_5.getTermType() == IStrategoTerm.APPL)) break U10;
        if(editor_2._consTransformation_3 != ((IStrategoAppl)tmp_0_5).getConstructor()) break U10;
        if(s_0.value == null)
        {
          s_0.value = tmp_0_5.getSubterm(0);
        }
        else
        if(s_0.value != tmp_0_5.getSubterm(0) && !s_0.value.match(tmp_0_5.getSubterm(0)))
        {
          break U10;
        }
        IStrategoTerm tmp_1_6 = tmp_0_5.getSubterm(1);
        if(!(tmp_1_6.getTermType() == IStrategoTerm.APPL)) break U10;
        // Final Removal alternative, using lifted1038 and lifted1039. Unlike the others, any
        // failure here leaves through U10 and fails the whole strategy.
        if(editor_2._consRemoval_1 != ((IStrategoAppl)tmp_1_6).getConstructor()) break U10;
        if(s_1.value == null)
        {
          s_1.value = tmp_1_6.getSubterm(0);
        }
        else
        if(s_1.value != tmp_1_6.getSubterm(0) && !s_1.value.match(tmp_1_6.getSubterm(0)))
        {
          break U10;
        }
        s_2 = ((IStrategoList)term).tail();
        s_3 = term;
        term = s_2;
        lifted1038 firstMatch = new lifted1038();
        firstMatch.first = s_0;
        firstMatch.second = s_1;
        term = getfirst_1_0.instance.invoke(context, term, firstMatch);
        if(term == null) break U10;
        if(!(term.getTermType() == IStrategoTerm.APPL)) break U10;
        if(editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) break U10;
        s_4 = term.getSubterm(0);
        term = s_2;
        lifted1039 rest = new lifted1039();
        rest.first = s_0;
        rest.second = s_1;
        term = filter_1_0.instance.invoke(context, term, rest);
        if(term == null) break U10;
        s_5 = term;
        term = s_3;
        if(s_0.value == null) break U10;
        IStrategoList list_0 = Term.checkListTail(s_5);
        if(list_0 == null) break U10;
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ s_4, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ s_0.value }), editor_2.constNil0 }), list_0);
        context.popOnSuccess();
        return term;
      }
      // Reached when every alternative has failed, including for empty or non-list input.
      context.popOnFailure();
      return null;
    }
  }
}
