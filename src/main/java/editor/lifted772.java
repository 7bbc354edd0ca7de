package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The MinCard argument test of is$Optional: accepts the int 0 and returns it.
 */
final class lifted772 extends Strategy
{
  public static final lifted772 instance = new lifted772();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
    {
      return term;
    }
    return null;
  }
}
