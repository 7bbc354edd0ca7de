/*
 * Calls get$Column$Name_0_1 on the current term with the value of b_402. It returns the result, or
 * null if that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted833 extends Strategy 
{ 
  /**
   * Dereferenced directly, so it must be bound before invoke.
   */
  TermReference b_402;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = get$Column$Name_0_1.instance.invoke(context, term, b_402.value);
    if (term == null)
      return null;
    return term;
  }
}
