/*
 * Succeeds only for a string that agrees with o_343. An unbound o_343 is bound to the current
 * term, while a bound one must be the same object or match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted754 extends Strategy 
{ 
  TermReference o_343;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The binding happens before is_string_0_0 runs, so a non-string input still leaves o_343
    // bound when the strategy fails.
    if (o_343.value == null) o_343.value = term;
    else if (o_343.value != term && !o_343.value.match(term)) return null;
    term = is_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      return term;
    }
    return null; 
  } 
}
