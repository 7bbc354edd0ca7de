/*
 * Converts the current term to a string with value$To$String_0_1, passing the term bound in extra
 * as its argument, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted847 extends Strategy 
{ TermReference extra;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {term = value$To$String_0_1.instance.invoke(context, term, extra.value);
if (term == null) return null;
return term;
}
}
