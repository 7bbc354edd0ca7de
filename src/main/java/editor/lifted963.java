package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted963 extends Strategy
{
  public static final lifted963 instance = new lifted963();

  // Keeps an attribute that carries the const187 annotation; the input is returned unchanged.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const187) == null)
      return null;
    return term;
  }
}
