package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Simplifies one node of a path with simplify$A$Path$Component until no rule applies; never fails.
 */
final class lifted745 extends Strategy
{
  public static final lifted745 instance = new lifted745();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
  }
}
