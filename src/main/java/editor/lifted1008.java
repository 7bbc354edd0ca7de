/*
 * Ignores its input and always succeeds with the shared constant editor_2.const415, so any
 * incoming term is replaced whatever its shape.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1008 extends Strategy 
{ 
  public static final lifted1008 instance = new lifted1008();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const415;
    return term;
  }
}
