package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of on$Single$Object: logs const446 at critical level with the input c_544 the
 * strategy failed on, then exits.
 */
final class lifted1064 extends Strategy 
{ 
  TermReference c_544;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const446, c_544.value);
    if (term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
