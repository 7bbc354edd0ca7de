/*
 * Applies advance$Transformation_0_1 to the current term with the transformation reference's
 * value, and returns its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1028 extends Strategy 
{ 
  TermReference transformation;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
