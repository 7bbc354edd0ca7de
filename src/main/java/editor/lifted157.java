package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure handler of cache$Update_0_1: logs const35 and the database term that could not take the
 * update at critical severity, then exits with the current term as the exit code.
 */
final class lifted157 extends Strategy 
{ 
  TermReference i_194;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const35, i_194.value);
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
        return term;
    }
    return null;
  }
}
