package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Debug message of conditional$Fork$And$Wait: ignores its input and answers const451.
 */
final class lifted1069 extends Strategy 
{ 
  public static final lifted1069 instance = new lifted1069();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const451;
  }
}
