/*
 * Applies merge_0_1 to the current term, passing the term bound in y_323 as its argument, and
 * passes on a null result from merge as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted727 extends Strategy 
{ 
  TermReference y_323;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = merge_0_1.instance.invoke(context, term, y_323.value);
    if (term == null) return null;
    return term; 
  } 
}
