/*
 * Succeeds, returning the input unchanged, when the string has at least one upper-case character.
 * The string is exploded into a character list, and SRTS_one applies is_upper_0_0 until one
 * element succeeds. For example "fooBar" succeeds and "foo" fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public class has$Upper_0_0 extends Strategy 
{ 

  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("hasUpper_0_0");
    IStrategoTerm input = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
      if(term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // On failure the same two steps run again on the original input, and their outcome decides the
    // result.
    term = input;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }

}
