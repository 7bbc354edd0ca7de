/*
 * Applies replace$Escapes_0_0 to every element of every inner list of a list of lists, by mapping
 * lifted987 over the outer list; if any element cannot be rewritten, the whole list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted986 extends Strategy 
{
  public static final lifted986 instance = new lifted986();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = map_1_0.instance.invoke(context, result, lifted987.instance);
    if(result == null) return null;
    return result;
  }
}
