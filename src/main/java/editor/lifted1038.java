/*
 * Applies adds$Removal_0_2 to the current term with the first and second reference values, and
 * returns its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1038 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = adds$Removal_0_2.instance.invoke(context, term, first.value, second.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
