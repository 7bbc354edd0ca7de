package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted488 extends Strategy
{
  TermReference g_658;

  // Succeeds only when the term cannot be bound to or matched against g_658
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmpT = term;

    // An unbound g_658 is bound to the term and the call still fails; an identical or matching
    // binding also fails.
    if (g_658.value == null)
    {
      g_658.value = term;
    }
    else if (g_658.value != term && !g_658.value.match(term))
    {
      term = tmpT;
      return term;
    }

    return null;
  }
}
