package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the node test in b_556 with a child of the focus as its focus; filter keeps the
 * test's result.
 */
final class lifted1116 extends Strategy
{
  TermReference b_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, b_556.value, term);
  }
}
