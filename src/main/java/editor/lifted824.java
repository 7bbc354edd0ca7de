/*
 * Forwards the current term with the values of v_661, n_389 and u_661 to query$Cache$Put_0_3. It
 * returns that result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted824 extends Strategy 
{ 
  TermReference v_661;
  /**
   * The middle argument, the only one that differs from lifted821 and lifted827.
   */
  TermReference n_389;
  TermReference u_661;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, v_661.value, n_389.value, u_661.value);
    if (term == null)
      return null;
    return term;
  }
}
