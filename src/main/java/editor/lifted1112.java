package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the rest of a Step path, held in s_556, with the mapped element as its focus.
 */
final class lifted1112 extends Strategy
{
  TermReference s_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, s_556.value, term);
  }
}
