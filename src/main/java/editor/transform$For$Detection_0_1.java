/*
 * Runs a top-down pass with lifted1040 over the term and then hands the rewritten term, with arg,
 * to transform_0_1. Failure of either step pops the frame and fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 

  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {

    context.push("transformForDetection_0_1");


    term = topdown_1_0.instance.invoke(context, term, lifted1040.instance);

    if(term != null) 
    {
      // transform_0_1 sees the output of the top-down pass, not the original input.
      term = transform_0_1.instance.invoke(context, term, arg);

      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      } 
    } 
    context.popOnFailure();
    return null;
  }
}
