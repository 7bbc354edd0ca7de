/*
 * Tries globalize_0_1 on the current term with the term held in n_660. When that fails, it reports
 * editor_2.const140 through err_0_1 on the original input instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

final class lifted726 extends Strategy 
{ 
  TermReference n_660;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = globalize_0_1.instance.invoke(context, term, n_660.value);
    if (term == null)
    {
      // The input is restored because the failed globalize call left term null, and err_0_1 must
      // see the term this strategy received.
      term = original;
      IStrategoTerm failed = null;
      failed = term;
      term = err_0_1.instance.invoke(context, failed, editor_2.const140);
      if (term == null) return null;
    }
    return term; 
  } 
}
