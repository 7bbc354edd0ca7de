/*
 * Looks up the annotation selected by editor_2.const137 and checks it with $Min$Card_1_0, first
 * under lifted772 and then, if that fails, under lifted773. It succeeds with the original term if
 * either check passes, and fails with null when the annotation is absent or both checks fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm firstSaved = null;
    IStrategoTerm firstSubject = null;
    IStrategoTerm secondSaved = null;
    IStrategoTerm secondSubject = null;
    context.push("isOptional_0_0");
    firstSaved = term;
    firstSubject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, firstSubject, editor_2.const137);
    // The annotation lookup and the $Min$Card_1_0 call share one condition, so a missing
    // annotation also leads to the second attempt.
    if((term == null || (term = $Min$Card_1_0.instance.invoke(context, term, lifted772.instance)) == null))
    {
      // Restores the input before the second attempt, because term holds null from the failed
      // first one.
      term = original;
      secondSaved = term;
      secondSubject = term;
      term = get$Att$Ann_0_1.instance.invoke(context, secondSubject, editor_2.const137);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = $Min$Card_1_0.instance.invoke(context, term, lifted773.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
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
