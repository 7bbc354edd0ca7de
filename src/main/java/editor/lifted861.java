/*
 * Replaces any input with editor_2.constNil0 and never fails. It is kept as a single shared
 * instance because it holds no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted861 extends Strategy 
{ 
  public static final lifted861 instance = new lifted861();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    {
      // The input term is ignored entirely.
      term = editor_2.constNil0;
      return term;
    }
  }
}
