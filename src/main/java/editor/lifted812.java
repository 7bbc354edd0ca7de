/*
 * Adapter that calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the four
 * bound references' values, and fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted812 extends Strategy 
{ 
  /**
   * All four are read without a null check, so the creator must set them before invoke.
   */
  TermReference qualifier;
  TermReference name;
  TermReference origin;
  TermReference scope;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, qualifier.value, name.value, origin.value, scope.value);
    if (term == null)
      return null;
    return term;
  }
}
