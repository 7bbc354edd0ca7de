/*
 * Wraps x_548 and y_548 in a lifted1074 strategy object and runs it through the library fork_2_0,
 * returning its result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy x_548, Strategy y_548, Strategy z_548) {
    context.push("fork_3_0");
    lifted1074 tmp_1 = new lifted1074();
    tmp_1.x_548 = x_548;
    tmp_1.y_548 = y_548;
    // _Id returns its term unchanged, so fork_2_0's second strategy argument adds no
    // transformation.
    IStrategoTerm tmp2_1 = fork_2_0.instance.invoke(context, term, tmp_1, _Id.instance);

    if(tmp2_1 == null) {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return tmp2_1;
  }
}
