package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted774 extends Strategy
{
  public static final lifted774 instance = new lifted774();

  // Accepts the maximum cardinality 1 (a singular attribute) and returns it unchanged.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 1)
      return term;
    return null;
  }
}
