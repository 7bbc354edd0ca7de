/*
 * Folds a list of targets over a term. The list's head is passed with the current term to
 * transform$At_1_1, and that result is the term for the recursive call on the tail. An empty list
 * returns the term unchanged, a non-list list argument fails, and failure at any element fails the
 * whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 

  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm list) {

    context.push("transformAtEach_1_1");


    IStrategoTerm originalTerm = term;
    term = list;
    // The empty list is the base case of the recursion; a non-list enters this branch and then
    // fails at the next check.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) 
    {
      IStrategoTerm current = null;

      IStrategoTerm head = null;

      term = originalTerm;
      current = term;
      term = list;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
      {
        context.popOnFailure();
        return null;
      } 
      head = ((IStrategoList)term).head();

      IStrategoTerm rest = ((IStrategoList)term).tail();

      // Example: for list [r1, r2] and term t, the result is transform$At(transform$At(t, r1),
      // r2).
      if((term = transform$At_1_1.instance.invoke(context, current, strategy, head)) == null) 
      {
        context.popOnFailure();
        return null;
      } 

      // Apply the remaining elements to the transformed term
      term = invoke(context, term, strategy, rest);

      if(term == null) 
      {
        context.popOnFailure();
        return null;
      } 
    } 
    else 
    {
      term = originalTerm;
    } 

    context.popOnSuccess();
    return term;
  }
}
