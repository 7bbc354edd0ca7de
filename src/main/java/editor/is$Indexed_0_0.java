/*
 * Succeeds, returning its input unchanged, when get$Att$Ann_0_1 finds the annotation selected by
 * editor_2.const238 on the term; fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    IStrategoTerm subject = null;
    context.push("isIndexed_0_0");
    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const238);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The annotation that was found is discarded, so callers get back the original term.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
