package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * After a path is extended with an index step, merges that step with an index step just before it
 * (combine$Index$Step$F_0_0): ...Step(AbbrIndexStep(i), AbbrIndexStep(1)) becomes
 * ...AbbrIndexStep(i + 1). A path with nothing to merge is kept as it is.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    term = try_1_0.instance.invoke(context, term, combine$Index$Step$F_0_0.instance);
    context.popOnSuccess();
    return term;
  }
}
