package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure handler of update$Object$Att_1_2_fragment_0: logs const48 and the term the failing step
 * ran on at critical severity, then exits with the current term as the exit code.
 */
final class lifted428 extends Strategy 
{ 
  TermReference z_218;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const48, z_218.value);
    if (term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null)
        return term;
    }
    return null;
  }
}
