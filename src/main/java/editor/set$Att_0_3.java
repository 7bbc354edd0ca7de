/*
 * Bundles the three term arguments into TermReference cells and stores them as fields of a fresh
 * lifted54 instance. It then runs on$Att_1_1 on the current term, passing that instance and the
 * first argument's value, and whatever that call returns becomes the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
   
  public static set$Att_0_3 instance = new set$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm o_656_0_0, IStrategoTerm p_656_0_1, IStrategoTerm q_656_0_2)
  {
    TermReference o_656 = new TermReference(o_656_0_0);
    TermReference p_656 = new TermReference(p_656_0_1);
    TermReference q_656 = new TermReference(q_656_0_2);
    context.push("setAtt_0_3");
    lifted54 stratArg = new lifted54();
    stratArg.p_656 = p_656;
    stratArg.o_656 = o_656;
    stratArg.q_656 = q_656;
    currentTerm = on$Att_1_1.instance.invoke(context, currentTerm, stratArg, o_656.value);
    // Null from the call signals failure and is passed on.
    if (currentTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
