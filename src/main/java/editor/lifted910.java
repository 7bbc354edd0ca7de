/*
 * Runs remove$Inverse$Properties on one term with the value bound in f_443, and succeeds or fails
 * with that call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted910 extends Strategy 
{ 
  TermReference f_443;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // f_443.value is read at call time, so the reference must already be bound.
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, f_443.value);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted910() { 
  } 
}
