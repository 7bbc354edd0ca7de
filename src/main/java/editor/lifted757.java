/*
 * Succeeds only for a string that agrees with m_342. An unbound m_342 is bound to the current
 * term, while a bound one must be the same object or match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted757 extends Strategy 
{ 
  TermReference m_342;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The binding happens before is_string_0_0 runs, so a non-string input still leaves m_342
    // bound when the strategy fails.
    if (m_342.value == null) m_342.value = term;
    else if (m_342.value != term && !m_342.value.match(term)) return null;
    term = is_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      return term;
    }
    return null; 
  } 
}
