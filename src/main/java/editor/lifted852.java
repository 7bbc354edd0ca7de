/*
 * Applies flatten$Subtype_0_1 to the current term with the term bound in type, and fails when that
 * call fails. It is the strategy that lifted851 wraps in try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted852 extends Strategy 
{ TermReference type;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = flatten$Subtype_0_1.instance.invoke(context, term, type.value);
    if (term == null) return null;
    return term;
  }
}
