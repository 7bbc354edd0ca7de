package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted961 extends Strategy
{
  TermReference k_474;

  // The column name of a key attribute, in the context k_474 the caller was given.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return col$Name_0_1.instance.invoke(context, term, k_474.value);
  }
}
