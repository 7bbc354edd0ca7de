/*
 * Converts the input with list$Attribute$To$Aterm_0_0, and if that fails passes the same input and
 * editor_2.const54 to errf_0_1; null results only if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted460 extends Strategy 
{ 
  public static final lifted460 instance = new lifted460();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // Restores the input, because the failed conversion left term null.
      term = t;
      term = errf_0_1.instance.invoke(context, term, editor_2.const54);
      if (term == null) return null;
    }
    return term;
  }
}
