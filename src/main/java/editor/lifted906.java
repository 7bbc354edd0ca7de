/*
 * Strips the attribute annotation selected by editor_2.const138 from the current term, using
 * remove$Att$Ann, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted906 extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final lifted906 instance = new lifted906();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = remove$Att$Ann_0_1.instance.invoke(context, term, editor_2.const138);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted906() { 
  } 
}
