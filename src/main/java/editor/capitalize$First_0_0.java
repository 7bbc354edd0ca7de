/*
 * Applies string_as_chars_1_0 with the first lifted character strategy and, if that fails, retries
 * on the untouched input with the second, failing only when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");
    IStrategoTerm original = term;
    {
      term = string_as_chars_1_0.instance.invoke(context, term, lifted857.instance);
      if(term == null)
      {
        // Restoring the input is needed because the failed first call set term to null.
        term = original;
        term = string_as_chars_1_0.instance.invoke(context, term, lifted858.instance);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
