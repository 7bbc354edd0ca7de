package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the rest of a Step path, held in i_562, with the mapped element as its focus.
 */
final class lifted1080 extends Strategy
{
  TermReference i_562;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, i_562.value, term);
  }
}
