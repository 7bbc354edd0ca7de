package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
   
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm originalTerm = currentTerm;
    IStrategoTerm s_535_0_0 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm t_535_0_1 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm u_535_0_2 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm x_535_0_3 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm y_535_0_4 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm a_536_0_5 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm b_536_0_6 = null /* as initialization is optional in Stratego, Java may require this */;
    IStrategoTerm c_536_0_7 = null /* as initialization is optional in Stratego, Java may require this */;
    currentTerm = s_535_0_0 = t_535_0_1 = currentTerm;
    currentTerm = u_535_0_2 = s_535_0_0;
    currentTerm = c_536_0_7 = b_536_0_6 = a_536_0_5 = s_535_0_0;
    y_535_0_4 = editor_2.constCons35;
    x_535_0_3 = editor_2.const428;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const429, u_535_0_2 });
    currentTerm = dr_set_rule_0_3.instance.invoke(context, c_536_0_7, x_535_0_3, y_535_0_4, currentTerm);
    if (currentTerm == null)
    {
      currentTerm = originalTerm;
      IStrategoTerm h_535_1_0 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm i_535_1_1 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm j_535_1_2 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm l_535_1_3 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm m_535_1_4 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm o_535_1_5 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm p_535_1_6 = null /* as initialization is optional in Stratego, Java may require this */;
      IStrategoTerm q_535_1_7 = null /* as initialization is optional in Stratego, Java may require this */;
      i_535_1_1 = h_535_1_0 = currentTerm;
      currentTerm = j_535_1_2 = h_535_1_0;
      q_535_1_7 = p_535_1_6 = o_535_1_5 = h_535_1_0;
      m_535_1_4 = editor_2.constCons35;
      l_535_1_3 = editor_2.const428;
      currentTerm = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const429, j_535_1_2 });
      currentTerm = dr_set_rule_0_3.instance.invoke(context, q_535_1_7, l_535_1_3, m_535_1_4, currentTerm);
      if (currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      currentTerm = i_535_1_1;
    }
    else
    {
      currentTerm = t_535_0_1;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
