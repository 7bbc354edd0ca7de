/*
 * Rewrites the input term with rename$Type_0_2, passing the terms currently bound in w_664 and
 * x_664, and returns its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted996 extends Strategy 
{
  TermReference w_664;
  TermReference x_664;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = rename$Type_0_2.instance.invoke(context, result, w_664.value, x_664.value);
    if(result == null) return null;
    return result;
  }
}
