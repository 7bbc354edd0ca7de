/*
 * Applies localize_first_transformation_0_0 again and again through repeat_1_0 until it fails,
 * then yields the last term reached. If no step succeeds, the input comes back as it was.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

final class lifted731 extends Strategy 
{ 
  public static final lifted731 instance = new lifted731();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = repeat_1_0.instance.invoke(context, term, localize_first_transformation_0_0.instance);
    if (term == null) return null;
    return term; 
  } 
}
