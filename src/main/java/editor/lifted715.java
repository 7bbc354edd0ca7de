package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted715 extends Strategy 
{ 
  TermReference q_318;
  TermReference r_318;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Binds q_318 to the whole child and r_318 to the single element of the one-element tuple (e).
    if (q_318.value == null) q_318.value = term;
    else if (q_318.value != term && !q_318.value.match(term)) return null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 1) return null;
    IStrategoTerm element = term.getSubterm(0);
    if (r_318.value == null) r_318.value = element;
    else if (r_318.value != element && !r_318.value.match(element)) return null;
    return term;
  }
}
