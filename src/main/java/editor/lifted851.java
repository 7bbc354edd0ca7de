/*
 * Wraps lifted852 in try_1_0, so the element is flattened where possible and otherwise returned as
 * it was. Because of this, the map in lifted849 cannot fail on a single element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted851 extends Strategy 
{ TermReference type;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted852 s = new lifted852();
    s.type=type;
    term = try_1_0.instance.invoke(context, term, s);
    if (term == null) return null;
    return term;
  }
}
