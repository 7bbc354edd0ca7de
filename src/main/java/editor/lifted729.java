/*
 * Runs localize_transformation_0_0 once under try_1_0, so when that transformation fails the input
 * comes back unchanged instead of the whole strategy failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted729 extends Strategy 
{ 
  public static final lifted729 instance = new lifted729();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, localize_transformation_0_0.instance);
    if (term == null) return null;
    return term; 
  } 
}
