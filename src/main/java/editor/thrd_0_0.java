/*
 * Returns the third element of a list with at least three elements, or the third component of a
 * 3-tuple, and fails otherwise. The list case is tested before the tuple case, and a frame is
 * pushed only on the failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 

  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm originalTerm = term;

    // Third element of a list with at least three elements
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
    {
      term = originalTerm;
    } 
    else 
    {
      // Example: for [a, b, c, d], two tails leave [c, d] and head gives c; for [a, b] the second
      // tail is empty, so the list case is abandoned.
      term = ((IStrategoList)term).tail();

      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
      {
        term = originalTerm;
      } 
      else 
      {
        term = ((IStrategoList)term).tail();

        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
        {
          term = originalTerm;
        } 
        else 
        {
          term = ((IStrategoList)term).head();
          return term;
        } 
      } 
    } 
    term = originalTerm;

    // Third element of a triple
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3) 
    {
      term = term.getSubterm(2);
      return term;
    } 

    term = originalTerm;
    // The list and tuple tests are repeated, and the call succeeds if either matches.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
    {
      IStrategoTerm rest = ((IStrategoList)term).tail();

      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()) 
      {
        rest = ((IStrategoList)rest).tail();

        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()) 
        {
          term = ((IStrategoList)rest).head();
          return term;
        } 
      } 
    } 
    term = originalTerm;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3) 
    {
      // The frame name is pushed just before popping, so the failure is recorded under thrd_0_0.
      context.push("thrd_0_0");
      context.popOnFailure();
      return null;
    } 
    term = term.getSubterm(2);

    return term;
  }
}
