/*
 * Applies remove$Inverse$Properties to every element of a list through lifted910, passing along
 * the shared f_443 reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted909 extends Strategy 
{ 
  TermReference f_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A fresh lifted910 per call carries the same f_443 reference, so any binding made elsewhere
    // is seen inside.
    lifted910 removeInverse = new lifted910();
    removeInverse.f_443 = f_443;
    // map fails as a whole if any single element fails.
    term = map_1_0.instance.invoke(context, term, removeInverse);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted909() { 
  } 
}
