/*
 * Succeeds when at least one direct subterm of the input is the integer 61, via SRTS_one with
 * IsEqualsSign; because IsEqualsSign returns its input, the result has the same subterms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

@SuppressWarnings({"all"}) final class EqualsSignSubterm extends Strategy 
{ 
  public static final EqualsSignSubterm instance = new EqualsSignSubterm();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = SRTS_one.instance.invoke(context, term, IsEqualsSign.instance);
    if (term == null)
      return null;
    return term;
  }
}
