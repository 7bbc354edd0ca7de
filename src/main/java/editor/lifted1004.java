/*
 * Calls get$Att$Ann_0_1 on the input with the shared constant editor_2.const187. On success it
 * throws that call's output away, so the caller gets its own input back.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted1004 extends Strategy 
{ 
  public static final lifted1004 instance = new lifted1004();

  // Succeeds with the unchanged term when the attribute annotation lookup succeeds
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {IStrategoTerm svar_original_term = term;

    term = get$Att$Ann_0_1.instance.invoke(context, svar_original_term, editor_2.const187);
    if(term == null)
    {
      return null;
    }
    // Restoring the saved input makes this a pure test: callers see only success or a null
    // failure.
    term = svar_original_term;
    return term;
  }
}
