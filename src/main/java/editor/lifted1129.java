package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The right operand of Leq for split_2_0: ignores its input and evaluates v_553 against the focus in j_667.
 */
final class lifted1129 extends Strategy
{
  TermReference v_553;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, v_553.value, j_667.value);
  }
}
