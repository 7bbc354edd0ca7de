package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted959 extends Strategy
{
  public static final lifted959 instance = new lifted959();

  // Succeeds, with the input unchanged, on an attribute that carries the const332 annotation.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const332) == null)
      return null;
    return term;
  }
}
