/*
 * Produces a number in a fixed range. next_random_0_0 draws a value r, mod_0_0 reduces r modulo
 * editor_2.const421, and add_0_0 adds editor_2.const95. The result is therefore (r mod const421) +
 * const95. If any step fails, the whole sequence is rerun from a new draw. After the third failed
 * run, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pops this frame once, with popOnSuccess or popOnFailure.
    context.push("getRandomChar_0_0");
    IStrategoTerm result = null;
    result = next_random_0_0.instance.invoke(context, term) ;
    if(result != null)
    {
      // The arithmetic strategies take their two operands as a 2-tuple, so the random value is
      // paired with the modulus before mod_0_0 runs.
      result = termFactory.makeTuple(result, editor_2.const421);
      result = mod_0_0.instance.invoke(context, result) ;
      if(result != null)
      {
        result = termFactory.makeTuple(result, editor_2.const95);
        result = add_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // The same rule is tried up to two more times before the strategy fails.
    result = next_random_0_0.instance.invoke(context, term) ;
    if(result != null)
    {
      result = termFactory.makeTuple(result, editor_2.const421);
      result = mod_0_0.instance.invoke(context, result) ;
      if(result != null)
      {
        result = termFactory.makeTuple(result, editor_2.const95);
        result = add_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = next_random_0_0.instance.invoke(context, term) ;
    if(result != null)
    {
      result = termFactory.makeTuple(result, editor_2.const421);
      result = mod_0_0.instance.invoke(context, result) ;
      if(result != null)
      {
        result = termFactory.makeTuple(result, editor_2.const95);
        result = add_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
  
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();
}
