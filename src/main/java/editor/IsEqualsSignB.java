/*
 * Accepts only integer terms equal to 61 and returns them as they are; any other term, including a
 * non-integer, fails. Checking the term type first keeps the IStrategoInt cast from throwing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings({"all"}) final class IsEqualsSignB extends Strategy 
{ 
  public static final IsEqualsSignB instance = new IsEqualsSignB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // 61 is the character code of '='
    if (term.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt)term).intValue())
      {
        return term;
      }
    return null;
  }
}
