/*
 * Returns the second element of a list with at least two elements, or of a two-element tuple,
 * checking the list case first; anything else fails with null. For example [a, b, c] gives b and
 * (a, b) gives b, while [a] and (a, b, c) both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
   
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm originalTerm = currentTerm;
  
    IStrategoTerm e_416_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
    // Both the list and its tail must be non-empty; the tail's head is the second element.
    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
    {
      IStrategoTerm rest1128 = ((IStrategoList)currentTerm).tail();
      if (rest1128.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1128).isEmpty())
      {
        e_416_0_0 = ((IStrategoList)rest1128).head();
        currentTerm = e_416_0_0;
        return currentTerm;
      }
    }
    currentTerm = originalTerm;
    IStrategoTerm savedTerm938 = currentTerm;
    IStrategoTerm d_416_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
    // A match here leaves the second subterm in currentTerm and falls through to the shared
    // return; tuples of other sizes go to the else branch.
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      d_416_0_1 = currentTerm.getSubterm(1);
      currentTerm = d_416_0_1;
    }
    else
    {
      currentTerm = savedTerm938;
      // The else branch repeats the list and pair checks on the same input before giving up.
      IStrategoTerm savedTerm939 = currentTerm;
      IStrategoTerm c_416_1_0 = null /* as initialization is optional in Stratego, Java may require this */;
      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
      {
        IStrategoTerm rest1132 = ((IStrategoList)currentTerm).tail();
        if (rest1132.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1132).isEmpty())
        {
          c_416_1_0 = ((IStrategoList)rest1132).head();
          currentTerm = c_416_1_0;
          return currentTerm;
        }
      }
      currentTerm = savedTerm939;
      IStrategoTerm b_416_2_0 = null /* as initialization is optional in Stratego, Java may require this */;
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        b_416_2_0 = currentTerm.getSubterm(1);
        currentTerm = b_416_2_0;
      }
      else
      {
        // A frame is pushed only on this failure path, so successful calls leave the context's
        // stack as they found it.
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
    }
    return currentTerm;
  }
}
