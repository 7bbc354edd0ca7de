/*
 * Applies union_1_0 to the current term and passes the strategy held in other as its strategy
 * argument. A failure of the union makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.union_1_0;

final class lifted865 extends Strategy 
{ Strategy other;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = union_1_0.instance.invoke(context, term, other);
    if (term == null) return null;
    return term;
  }
}
