/*
 * Passes the current term and the three reference values to query$Cache$Put_0_3 and returns its
 * result. The reference values are read when invoke runs, and a null from that call is passed on
 * as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1022 extends Strategy 
{ 
  TermReference first;
  TermReference second;
  TermReference cacheInfo;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, first.value, second.value, cacheInfo.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
