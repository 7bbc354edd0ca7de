package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
   
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm originalTerm = currentTerm;
    IStrategoTerm v_426_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm x_426_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm b_427_0_2 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm c_427_0_3 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm e_427_0_4 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm f_427_0_5 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm g_427_0_6 = null /* as initialization is optional in Stratego, Java may require this */;
    x_426_0_1 = v_426_0_0 = currentTerm;
    c_427_0_3 = editor_2.constCons35;
    b_427_0_2 = editor_2.const251;
    g_427_0_6 = f_427_0_5 = e_427_0_4 = currentTerm;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const252, x_426_0_1 });
    currentTerm = dr_set_rule_0_3.instance.invoke(context, g_427_0_6, b_427_0_2, c_427_0_3, currentTerm);
    if (currentTerm == null)
    {
      currentTerm = originalTerm;
      IStrategoTerm h_426_0_7 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm j_426_0_8 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm n_426_0_9 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm p_426_0_10 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm r_426_0_11 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm s_426_0_12 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm t_426_0_13 = null /* as initialization is optional in Stratego, Java may require this */;
      j_426_0_8 = h_426_0_7 = currentTerm;
      p_426_0_10 = editor_2.constCons35;
      n_426_0_9 = editor_2.const251;
      t_426_0_13 = s_426_0_12 = r_426_0_11 = currentTerm;
      currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const252, j_426_0_8 });
      currentTerm = dr_set_rule_0_3.instance.invoke(context, t_426_0_13, n_426_0_9, p_426_0_10, currentTerm);
      if (currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      currentTerm = h_426_0_7;
    }
    else
    {
      currentTerm = v_426_0_0;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
