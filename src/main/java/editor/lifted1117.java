package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an element of a Predicate's path result when the predicate expression in i_555 succeeds
 * with the element as its focus; the element itself, not the expression's value, is returned.
 */
final class lifted1117 extends Strategy
{
  TermReference i_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (eval_0_1.instance.invoke(context, i_555.value, term) == null)
    {
      return null;
    }
    return term;
  }
}
