package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted964 extends Strategy
{
  TermReference t_475;

  // The column name of a key attribute, in the context t_475 the caller was given.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return col$Name_0_1.instance.invoke(context, term, t_475.value);
  }
}
