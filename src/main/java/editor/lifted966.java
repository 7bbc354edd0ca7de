/*
 * Filter step that succeeds exactly when is$Indexed_0_0 succeeds on the attribute, answering that
 * strategy's own result rather than the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted966 extends Strategy
{
  public static final lifted966 instance = new lifted966();

  // Keeps an attribute annotated as indexed.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Indexed_0_0.instance.invoke(context, term);
  }
}
