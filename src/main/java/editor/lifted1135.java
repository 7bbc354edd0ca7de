package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The right operand of Plus for split_2_0: ignores its input and evaluates w_552 against the focus in j_667.
 */
final class lifted1135 extends Strategy
{
  TermReference w_552;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, w_552.value, j_667.value);
  }
}
