/*
 * Folds a removal over a list. Each head is removed from the model by remove$From$Model_0_1, and
 * the updated model is passed into a recursive call on the tail, so elements are applied left to
 * right. An empty list returns the model unchanged, and a non-list term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  // removes every element of the current list from the model, one after another
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) { 
    context.push("removeAllFromModel_0_1");
    IStrategoTerm original = term;
    // Every input except the empty list takes this branch. The else branch is the recursion's base
    // case.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()){
      term = original;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()){
        context.popOnFailure();
        return null;
      }
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      rest = tail;
      // The model is the current term and the head is the target, the reverse of how this method
      // receives them.
      term = remove$From$Model_0_1.instance.invoke(context, model, head);
      if(term == null){
        context.popOnFailure();
        return null;
      }
      // Recursion depth equals list length, and a failure on any element fails the whole call,
      // discarding the removals already made.
      term = invoke(context, rest, term);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    } else {
      term = model;
    }
    context.popOnSuccess();
    return term;
  }
}
