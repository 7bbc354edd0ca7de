package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The right operand of Div for split_2_0: ignores its input and evaluates c_558 against the focus in j_667.
 */
final class lifted1107 extends Strategy
{
  TermReference c_558;
  TermReference j_667;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, c_558.value, j_667.value);
  }
}
