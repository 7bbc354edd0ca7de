/*
 * Accepts only a 2-tuple. Its first element becomes the current term of
 * annotate$Constructor$Addresses$No$Ext_0_2, and its second element plus the term bound in x_660
 * become that strategy's arguments. The strategy returns that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted751 extends Strategy 
{ 
  TermReference x_660;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    // Any other shape, such as a 3-tuple or a list, fails here with null.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      
      term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, first, second, x_660.value);
      if (term != null)
      {
        return term;
      }
    }
    return null; 
  } 
}
