/*
 * Strips annotations, computes type$Name_0_0 of the term, strips annotations from that name too,
 * and requires the name to agree with f_661, binding f_661 on first use. The result is the
 * original input with its annotations, not the name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted762 extends Strategy 
{ 
  TermReference f_661;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    term = strip_annos_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = type$Name_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // Stripping the name as well means a value bound into f_661 here carries no annotations.
        term = strip_annos_0_0.instance.invoke(context, term);
        if (term != null)
        {
          if (f_661.value == null) f_661.value = term;
          else if (f_661.value != term && !f_661.value.match(term)) return null;
          term = original;
          return term;
        }
      }
    }
    return null; 
  } 
}
