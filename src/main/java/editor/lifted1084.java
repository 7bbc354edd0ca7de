package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the node test in r_561 with a child of the focus as its focus; filter keeps the
 * test's result.
 */
final class lifted1084 extends Strategy
{
  TermReference r_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, r_561.value, term);
  }
}
