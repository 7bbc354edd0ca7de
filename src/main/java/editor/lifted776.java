package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted776 extends Strategy 
{ 
  TermReference r_348;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A path that sugar_m3_apath_0_1 can write in the user's form relative to the model r_348 is
    // rewritten; every other node, and a path it cannot place, is kept as it is.
    IStrategoTerm sugared = sugar_m3_apath_0_1.instance.invoke(context, term, r_348.value);
    return sugared == null ? term : sugared;
  }
}
