package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The strategy substitute$At$Locator applies at the located node: replaces it by e_532.
 */
final class lifted1044 extends Strategy
{
  TermReference e_532;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return substitute$With_0_1.instance.invoke(context, term, e_532.value);
  }
}
