/*
 * Filters a list, keeping only the elements that are not removable inverse properties according to
 * h_443 and g_443.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted913 extends Strategy 
{ 
  TermReference h_443;
  TermReference g_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // lifted914 succeeds exactly when is$Removable$Inverse$Prop fails, so filter drops the
    // removable elements and keeps the rest.
    lifted914 keepNonRemovable = new lifted914();
    keepNonRemovable.h_443 = h_443;
    keepNonRemovable.g_443 = g_443;
    term = filter_1_0.instance.invoke(context, term, keepNonRemovable);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted913() { 
  } 
}
