/*
 * Binds the current term into matched, or requires it to be the same object as the bound term or
 * to match it. It returns the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted868 extends Strategy 
{ TermReference matched;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if (matched.value==null) matched.value = term;
else if (matched.value!=term) if (!matched.value.match(term)) return null;
return term;
  }
}
