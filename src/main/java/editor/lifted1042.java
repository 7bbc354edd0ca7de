package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The topdown step of transform$At: applies i_531 to the node that is the located term h_531 and
 * leaves every other node as it is. A failure of i_531 on the located node fails the step.
 */
final class lifted1042 extends Strategy
{
  Strategy i_531;
  TermReference h_531;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (h_531.value == null) h_531.value = term;
    else if (h_531.value != term && !h_531.value.match(term)) return term;
    return i_531.invoke(context, term);
  }
}
