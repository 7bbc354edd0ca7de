package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted775 extends Strategy
{
  public static final lifted775 instance = new lifted775();

  // Accepts the maximum cardinality 0 and returns it unchanged: only a maximum above 1 or -1
  // (unbounded) makes an attribute plural, as in mmt2sql_0_1_fragment_1.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 0)
      return term;
    return null;
  }
}
