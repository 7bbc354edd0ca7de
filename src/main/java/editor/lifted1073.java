package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * What the child process of fork_and_wait_extended_3_0 runs: p_548, then q_548.
 */
final class lifted1073 extends Strategy 
{ 
  Strategy p_548;
  Strategy q_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = p_548.invoke(context, term);
    if (term == null)
      return null;
    return q_548.invoke(context, term);
  }
}
