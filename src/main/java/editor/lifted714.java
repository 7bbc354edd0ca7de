package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted714 extends Strategy 
{ 
  TermReference x_318;
  TermReference y_318;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Binds x_318 to the whole child and y_318 to the single element of the one-element tuple (e).
    if (x_318.value == null) x_318.value = term;
    else if (x_318.value != term && !x_318.value.match(term)) return null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 1) return null;
    IStrategoTerm element = term.getSubterm(0);
    if (y_318.value == null) y_318.value = element;
    else if (y_318.value != element && !y_318.value.match(element)) return null;
    return term;
  }
}
