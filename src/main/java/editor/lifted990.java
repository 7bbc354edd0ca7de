/*
 * Turns a list of character lists into a list of strings by applying implode_string_0_0 to each
 * element through map_1_0; if any element cannot be imploded, the result is null, which signals
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted990 extends Strategy 
{
  public static final lifted990 instance = new lifted990();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = map_1_0.instance.invoke(context, result, implode_string_0_0.instance);
    if(result == null) return null;
    return result;
  }
}
