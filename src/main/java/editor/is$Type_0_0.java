/*
 * Succeeds, returning the input unchanged, when type$Name_0_0 produces a result for it; the call
 * is attempted a second time from the saved input before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm firstSaved = null;
    IStrategoTerm original = term;
    IStrategoTerm secondSaved = null;
    context.push("isType_0_0");
    firstSaved = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      secondSaved = term;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // The derived name is discarded, and only the original term is returned.
      term = secondSaved;
    }
    else
    {
      term = firstSaved;
    }
    context.popOnSuccess();
    return term;
  }
}
