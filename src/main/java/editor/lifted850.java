/*
 * Applies flatten$Subtype_0_1 to the current term with the term bound in type, and fails when that
 * call fails. It serves as the getfirst test in lifted849.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted850 extends Strategy 
{ TermReference type;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = flatten$Subtype_0_1.instance.invoke(context, term, type.value);
    if (term == null) return null;
    return term;
  }
}
