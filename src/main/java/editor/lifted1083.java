package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the node test in u_561 with the visited term as its focus; collect_all gathers the
 * results where it succeeds.
 */
final class lifted1083 extends Strategy
{
  TermReference u_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, u_561.value, term);
  }
}
