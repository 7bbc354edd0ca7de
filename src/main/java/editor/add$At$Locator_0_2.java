/*
 * Evaluates a location path against a start term and inserts the given terms before the place it
 * finds. If the path fails, errf is called with the location and a constant; if that also fails,
 * the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 

  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();


  public IStrategoTerm invoke(Context context, IStrategoTerm ref_start, IStrategoTerm ref_location, IStrategoTerm ref_insertion)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm result = null;
    result = ref_start;
    // A null here means the path did not resolve, and the else branch handles it.
    result = apath_eval_0_1.instance.invoke(context, result, ref_location);
    if (result != null)
    {
    }
    else
    {
      result = errf_0_1.instance.invoke(context, ref_location, editor_2.const426);
      if (result != null)
      {
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    // The subject is still ref_start; result is either the located term or whatever errf returned.
    result = insert_all_before_0_2.instance.invoke(context, ref_start, ref_insertion, result);
    if (result != null)
    {
    }
    else
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
