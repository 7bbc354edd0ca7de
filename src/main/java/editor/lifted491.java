package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Ignores its input and returns the term bound in g_658, failing while it is unbound.
 */
final class lifted491 extends Strategy
{
  TermReference g_658;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (g_658.value == null)
      return null;

    term = g_658.value;

    return term;
  }
}
