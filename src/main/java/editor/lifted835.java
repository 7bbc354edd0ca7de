/*
 * Ignores its input and always succeeds with the fixed term editor_2.const227.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted835 extends Strategy 
{ 
  /**
   * Shared instance; the strategy has no state.
   */
  public static final lifted835 instance = new lifted835();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const227;
    return term;
  }
}
