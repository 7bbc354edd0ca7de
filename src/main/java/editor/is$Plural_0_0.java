/*
 * Negates is$Singular_0_0: succeeds with the original term exactly when that strategy fails, and
 * fails with null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    context.push("isPlural_0_0");
    // The inner result is only tested for null and is never returned.
    term = is$Singular_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
