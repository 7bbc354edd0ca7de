package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The left half of UMinus's pair: ignores its input and gives 0 (const134), so subt yields
 * 0 minus the operand.
 */
final class lifted1100 extends Strategy
{
  public static final lifted1100 instance = new lifted1100();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const134;
  }
}
