package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * What the process forked by fork_3_0 runs: x_548, then y_548.
 */
final class lifted1074 extends Strategy 
{ 
  Strategy x_548;
  Strategy y_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = x_548.invoke(context, term);
    if (term == null)
      return null;
    return y_548.invoke(context, term);
  }
}
