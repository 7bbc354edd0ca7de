package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The right operand of Leq for split_2_0: ignores its input and evaluates l_559 against the focus in j_667.
 */
final class lifted1097 extends Strategy
{
  TermReference l_559;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, l_559.value, j_667.value);
  }
}
