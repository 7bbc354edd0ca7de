package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The left operand of Minus for split_2_0: ignores its input and evaluates u_558 against the focus in j_667.
 */
final class lifted1098 extends Strategy
{
  TermReference u_558;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, u_558.value, j_667.value);
  }
}
