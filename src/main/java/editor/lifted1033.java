/*
 * Uses removes$Addition_0_2, called with the first and second reference values, only as a
 * condition. The call's output never leaves this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1033 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  // Succeeds with the original term only when removes-Addition fails
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {IStrategoTerm svar_original_term = term;

    term = removes$Addition_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      term = svar_original_term;
      return term;
    }
    // The call succeeded, so the condition held, and this strategy fails.
    return null;
  }
}
