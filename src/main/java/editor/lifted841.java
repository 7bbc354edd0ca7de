/*
 * Calls generate$Plural$Sql$Single$Att_1_4 with the strategy f_404 and the values of e_404, b_404
 * and d_404. The input is passed both as the current term and as the fourth argument. It returns
 * the result, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted841 extends Strategy 
{ 
  TermReference e_404;
  TermReference b_404;
  TermReference d_404;
  Strategy f_404 = null;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      input = null;

    input = term;
    // input and term are the same term here, so that argument is always the strategy's own input.
    term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, f_404, e_404.value, b_404.value, term, d_404.value);
    if (term == null)
      return null;
    return term;
  }
}
