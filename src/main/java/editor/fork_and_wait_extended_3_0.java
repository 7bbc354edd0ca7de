/*
 * Runs a lifted1073 object holding p_548 and q_548 through the library fork_and_wait_1_0, then
 * applies r_548 to whatever that returns. A failure in either step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy p_548, Strategy q_548, Strategy r_548) {
    context.push("fork_and_wait_extended_3_0");
    lifted1073 tmp_1 = new lifted1073();
    tmp_1.p_548 = p_548;
    tmp_1.q_548 = q_548;
    IStrategoTerm tmp2_1 = fork_and_wait_1_0.instance.invoke(context, term, tmp_1);

    if(tmp2_1 != null)
    {
      // r_548 sees only the forked step's output, never the original term, and is skipped when
      // that step fails.
      tmp2_1 = r_548.invoke(context, tmp2_1);

      if(tmp2_1 != null)
      {
        context.popOnSuccess();
        return tmp2_1;
      }
    }

    context.popOnFailure();
    return null;
  }
}
