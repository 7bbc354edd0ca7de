package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The left operand of Mul for split_2_0: ignores its input and evaluates g_558 against the focus in j_667.
 */
final class lifted1104 extends Strategy
{
  TermReference g_558;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, g_558.value, j_667.value);
  }
}
