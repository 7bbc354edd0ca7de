package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of conditional$Fork$And$Wait (running a process): logs const453 at
 * critical level with the failed term g_547, then exits.
 */
final class lifted1072 extends Strategy 
{ 
  TermReference g_547;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const453, g_547.value);
    if (term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
