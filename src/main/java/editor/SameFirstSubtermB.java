/*
 * Accepts only two-element tuples and compares their first element with the term held in the
 * shared key reference; a binding made here stays visible to the caller and to later calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// Matches a pair whose first element equals the bound key (binding it if unbound).
@SuppressWarnings({"all"}) final class SameFirstSubtermB extends Strategy 
{ 
  TermReference key;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (key.value == null)
          {
            key.value = term.getSubterm(0);
            return term;
          }
        else
          {
            // The reference check is a shortcut; match still compares structurally, so an equal
            // but distinct term passes.
            if (key.value == term.getSubterm(0) || key.value.match(term.getSubterm(0)))
              {
                return term;
              }
          }
      }
    return null;
  }
}
