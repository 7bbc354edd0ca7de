/*
 * Adapter that passes the values of u_656, v_656, w_656 and x_656, in that order, to
 * add$Default$Attributes_0_4 for the current term. It returns that call's result, or null on
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted82 extends Strategy 
{ 
  /**
   * All four are dereferenced directly, so each must be bound before invoke.
   */
  TermReference u_656;
  TermReference v_656;
  TermReference w_656;
  TermReference x_656;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = add$Default$Attributes_0_4.instance.invoke(context, term, u_656.value, v_656.value, w_656.value, x_656.value);
    if (term == null)
      return null;
    return term;
  }
}
