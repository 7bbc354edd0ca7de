/*
 * Selects one element of a list. weight_0_0 is applied to every element, get$Highest_0_0 reduces
 * the resulting list of weights to a single term, and index_0_0 uses that term as a position in
 * the original list. Input that is not a list fails at is_list_0_0. Any failing step leads to a
 * second, identical attempt, after which the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm highest = null;
    IStrategoTerm result = null;
    IStrategoTerm list = null;
    result = is_list_0_0.instance.invoke(context, term) ;
    if(result != null)
    {
      list = result;
      // map_1_0 fails as a whole if weight_0_0 fails on any one element, so a single element
      // without a weight fails the attempt.
      result = map_1_0.instance.invoke(context, list, weight_0_0.instance) ;
      if(result != null)
      {
        result = get$Highest_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          highest = result;
          // index_0_0 takes a (position, list) tuple and counts from 1. For example, position 2 on
          // [x, y, z] gives y, and a position outside the list fails.
          result = termFactory.makeTuple(highest, list);
          result = index_0_0.instance.invoke(context, result) ;
          if(result != null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    // The same rule is tried once more before the strategy fails.
    result = is_list_0_0.instance.invoke(context, term) ;
    if(result != null)
    {
      list = result;
      result = map_1_0.instance.invoke(context, list, weight_0_0.instance) ;
      if(result != null)
      {
        result = get$Highest_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          highest = result;
          result = termFactory.makeTuple(highest, list);
          result = index_0_0.instance.invoke(context, result) ;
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
  
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();
}
