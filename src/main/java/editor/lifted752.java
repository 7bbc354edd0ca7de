/*
 * Delegates to instanceof$Non$Optimized_0_1 with the term bound in z_660 as its argument. It
 * returns that strategy's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted752 extends Strategy 
{ 
  TermReference z_660;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, z_660.value);
    if (term == null) return null;
    return term; 
  } 
}
