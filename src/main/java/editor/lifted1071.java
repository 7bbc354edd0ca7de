package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of conditional$Fork$And$Wait (registering a forked process): logs const454 at
 * critical level with the failed term e_547, then exits.
 */
final class lifted1071 extends Strategy 
{ 
  TermReference e_547;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const454, e_547.value);
    if (term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
