/*
 * Ignores its input and returns the term bound in g_665, failing with null while that reference is
 * still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted999 extends Strategy 
{
  TermReference g_665;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(g_665.value == null) return null;
    IStrategoTerm result = g_665.value;
    return result;
  }
}
