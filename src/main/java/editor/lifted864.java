package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted864 extends Strategy
{
  public static final lifted864 instance = new lifted864();

  // The fold of the empty list: ignores the input and gives the empty set.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constNil0;
  }
}
