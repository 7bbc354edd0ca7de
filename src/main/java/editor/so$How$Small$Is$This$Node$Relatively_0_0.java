/*
 * Computes a number from the input node. It takes nr$Nodes and $Nr$Nodes of the same term, divides
 * the first by the second with divr, and subtracts that quotient from the constant
 * editor_2.const431 with subt. If any step fails, the whole call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
   
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm originalTerm = currentTerm;
  
    IStrategoTerm w_541_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm y_541_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
    // The input is saved because the first call replaces currentTerm, and the second count must be
    // taken from the original term.
    y_541_0_1 = currentTerm;
    currentTerm = nr$Nodes_0_0.instance.invoke(context, currentTerm);
    if (currentTerm != null)
    {
      w_541_0_0 = currentTerm;
      currentTerm = y_541_0_1;
      currentTerm = $Nr$Nodes_0_0.instance.invoke(context, currentTerm);
      if (currentTerm != null)
      {
        // divr divides the left element of the pair by the right as reals; if the counts are 3 and
        // 12, the quotient is 0.25.
        currentTerm = termFactory.makeTuple(new IStrategoTerm[] { w_541_0_0, currentTerm });
        currentTerm = divr_0_0.instance.invoke(context, currentTerm);
        if (currentTerm != null)
        {
          // subt subtracts the right element from the left, so the result is const431 minus the
          // quotient, 0.25 less than const431 in that example.
          currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const431, currentTerm });
          currentTerm = subt_0_0.instance.invoke(context, currentTerm);
          if (currentTerm != null)
          {
            context.popOnSuccess();
            return currentTerm;
          }
        }
      }
    }
    // Reached when any step of the first chain fails; the same chain then runs again from the
    // original term, and a failure at any step now returns null.
    currentTerm = originalTerm;
    IStrategoTerm q_541_1_0 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm s_541_1_1 = null /* as initialization is optional in Stratego, Java may require this */;
    s_541_1_1 = currentTerm;
    currentTerm = nr$Nodes_0_0.instance.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    q_541_1_0 = currentTerm;
    currentTerm = s_541_1_1;
    currentTerm = $Nr$Nodes_0_0.instance.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    currentTerm = termFactory.makeTuple(new IStrategoTerm[] { q_541_1_0, currentTerm });
    currentTerm = divr_0_0.instance.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const431, currentTerm });
    currentTerm = subt_0_0.instance.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
