package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure handler that logs the input at level constCritical0 with const123 and k_317, then exits;
 * it returns null if either step fails.
 */
final class lifted693 extends Strategy 
{ 
  TermReference k_317;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const123, k_317.value);
    if (term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
