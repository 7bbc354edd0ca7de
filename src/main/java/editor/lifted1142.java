package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The left operand of Union for split_2_0: ignores its input and evaluates b_552 against the focus in j_667.
 */
final class lifted1142 extends Strategy
{
  TermReference b_552;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, b_552.value, j_667.value);
  }
}
