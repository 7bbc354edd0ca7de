/*
 * Logs through log_0_3 with label editor_2.constCritical0, message editor_2.const412 and the term
 * bound in p_512, then applies exit_0_0 to what log returns; a null from either step is passed on
 * as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted997 extends Strategy 
{
  TermReference p_512;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    // The input term is log_0_3's current term, so it is also what reaches exit_0_0 once logging
    // succeeds.
    IStrategoTerm conveyor1 = term;
    IStrategoTerm label1 = editor_2.constCritical0;
    result = log_0_3.instance.invoke(context, conveyor1, label1, editor_2.const412, p_512.value);
    if(result == null) return null;
    result = exit_0_0.instance.invoke(context, result);
    if(result == null) return null;
    return result;
  }
}
