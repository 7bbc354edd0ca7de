/*
 * Returns the tail of a non-empty list and fails with a null result on anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 

  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm originalTerm = term;
    // Both an empty list and a non-list term miss this branch.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
    {
      term = originalTerm;
    } 
    else 
    {
      term = ((IStrategoList)term).tail();
      return term;
    } 
    term = originalTerm;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
    {
      // The frame is pushed only on failure, so a successful call leaves the context stack
      // untouched.
      context.push("tail_0_0");
      context.popOnFailure();
      return null;
    } 
    term = ((IStrategoList)term).tail();

    return term;
  }
}
