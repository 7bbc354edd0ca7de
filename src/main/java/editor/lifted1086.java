package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The left operand of Eq for split_2_0: ignores its input and evaluates j_560 against the focus in j_667.
 */
final class lifted1086 extends Strategy
{
  TermReference j_560;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, j_560.value, j_667.value);
  }
}
