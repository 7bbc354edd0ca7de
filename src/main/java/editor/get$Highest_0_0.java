/*
 * Returns an integer for a list, built from editor_2.const0. A one-element list, or a longer one
 * whose tail passes map_1_0 with a strategy bound to the head, yields that constant. Otherwise the
 * tail is handled recursively and its result is passed with editor_2.const0 to addi_0_0. Empty
 * lists and non-list terms fail. A failing first pass falls back to a second pass over the same
 * input, which fails outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm input = term;
    IStrategoTerm rest;
    // a single-element list yields 0
    if (term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (rest = ((IStrategoList)term).tail()).getTermType()!=IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty()){
      // Reached by empty lists, non-list terms and lists of two or more elements; the one-element
      // case goes to the final else branch.
      term=input;
      IStrategoTerm firstInput = term;
      // head is created without a value, so the test below binds it to the first element instead
      // of comparing.
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      attempt:
      { if (term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
          if (head.value==null){
            head.value = ((IStrategoList)term).head();
          }else if (head.value!=((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head())){
            break attempt;
          }
          tail = ((IStrategoList)term).tail();
          term=tail;
          if (term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
            term=tail;
            // all remaining elements equal to the head yield 0
            lifted1057 sameAsHead = new lifted1057();
            // The map strategy reads the bound first element through this shared reference.
            sameAsHead.w_540 = head;
            // map_1_0 fails as a whole if its strategy fails on any tail element; on success the
            // mapped list is discarded and editor_2.const0 is returned.
            term = map_1_0.instance.invoke(context, term, sameAsHead);
            if (term!=null){
              term = editor_2.const0;
              context.popOnSuccess();
              return term;
            }
            // For [a, b, c] with the map failing at each level, calls go [a, b, c], then [b, c],
            // then [c]; the one-element list yields editor_2.const0, and each level on the way
            // back passes its result with editor_2.const0 through addi_0_0.
            term = invoke(context, tail);
            if (term!=null){
              term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
              term = addi_0_0.instance.invoke(context, term);
              if (term!=null){
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // If the recursion or addi_0_0 failed, the second pass starts again from the unchanged
      // input.
      term=firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm secondRest;
      if (term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (secondRest = ((IStrategoList)term).tail()).getTermType()==IStrategoTerm.LIST
          && ((IStrategoList)secondRest).isEmpty()){
        term = editor_2.const0;
      }else{
        term=secondInput;
        TermReference secondHead = new TermReference();
        IStrategoTerm secondTail = null;
        // Empty lists and non-list terms fail here instead of yielding a number.
        if (term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()){
          context.popOnFailure();
          return null;
        }
        if (secondHead.value==null){
          secondHead.value = ((IStrategoList)term).head();
        }else if (secondHead.value!=((IStrategoList)term).head() && !secondHead.value.match(((IStrategoList)term).head())){
          context.popOnFailure();
          return null;
        }
        secondTail = ((IStrategoList)term).tail();
        term=secondTail;
        if (term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()){
          context.popOnFailure();
          return null;
        }
        term=secondTail;
        lifted1058 sameAsSecondHead = new lifted1058();
        sameAsSecondHead.q_540 = secondHead;
        term = map_1_0.instance.invoke(context, term, sameAsSecondHead);
        if (term!=null){
          term = editor_2.const0;
        }else{
          term = invoke(context, secondTail);
          if (term==null){
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
          term = addi_0_0.instance.invoke(context, term);
          if (term==null){
            context.popOnFailure();
            return null;
          }
        }
      }
    }else{
      term = editor_2.const0;
    }
    context.popOnSuccess();
    return term;
  }
}
