package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of rename$Single$Object: logs const445 at critical level with the input r_543
 * that did not match, then exits.
 */
final class lifted1063 extends Strategy 
{ 
  TermReference r_543;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const445, r_543.value);
    if (term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
