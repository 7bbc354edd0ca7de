/*
 * Maps replace$Escapes_0_0 over each element of the input list and returns the rewritten list;
 * lifted986 maps it over each sublist, and a failing element makes the result null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted987 extends Strategy 
{
  public static final lifted987 instance = new lifted987();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = map_1_0.instance.invoke(context, result, replace$Escapes_0_0.instance);
    if(result == null) return null;
    return result;
  }
}
