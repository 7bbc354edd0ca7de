/*
 * Removes the attribute annotation picked by editor_2.const138 through remove$Att$Ann, returning
 * the result or failing with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted907 extends Strategy 
{ 
  /**
   * Holds no fields, so the single static instance can be reused.
   */
  public static final lifted907 instance = new lifted907();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const138);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted907() { 
  } 
}
