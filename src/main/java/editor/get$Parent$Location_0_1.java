/*
 * Computes the location of a path's parent. remove$Last$Step_0_0 shortens path, and
 * get$Location_0_1 resolves the shortened path against term. If either call returns null, that
 * attempt fails. After a second identical attempt also fails, the strategy returns null and leaves
 * its trace frame with popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    // The frame name pushed here must be popped once on every return path, with popOnSuccess or
    // popOnFailure.
    context.push("getParentLocation_0_1");
    IStrategoTerm result = null;
    IStrategoTerm current;
    current = term;
    result = remove$Last$Step_0_0.instance.invoke(context, path) ;
    if(result != null)
    {
      result = get$Location_0_1.instance.invoke(context, current, result) ;
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    // The same rule is tried once more before the strategy fails.
    current = term;
    result = remove$Last$Step_0_0.instance.invoke(context, path) ;
    if(result != null)
    {
      result = get$Location_0_1.instance.invoke(context, current, result) ;
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
  
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();
}
