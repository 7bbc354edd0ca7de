/*
 * Converts the input with m3$Component2schema, using the values bound in u_663 and g_459, and
 * keeps only the first element of the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted922 extends Strategy 
{ 
  TermReference u_663;
  TermReference g_459;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = m3$Component2schema_0_2.instance.invoke(context, term, u_663.value, g_459.value);
    if (term != null)
    {
      // fst fails if the conversion result has no first element to project, and that failure fails
      // the strategy.
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  } 

  public lifted922() { 
  } 
}
