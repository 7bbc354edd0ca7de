package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The operand of UMinus for split_2_0: ignores its input and evaluates a_553 against the focus in j_667.
 */
final class lifted1133 extends Strategy
{
  TermReference a_553;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, a_553.value, j_667.value);
  }
}
