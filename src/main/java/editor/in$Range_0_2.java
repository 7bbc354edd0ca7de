/*
 * Succeeds with the input unchanged when lower <= term <= upper. It checks (term, lower) with
 * geq_0_0 and then (term, upper) with leq_0_0, so both bounds are inclusive. For example with
 * lower 1 and upper 5, the value 5 passes and 6 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

public class in$Range_0_2 extends Strategy 
{ 

  public static in$Range_0_2 instance = new in$Range_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm lower, IStrategoTerm upper)
  {
    ITermFactory factory = context.getFactory();
    context.push("inRange_0_2");
    IStrategoTerm input = term;
    term = factory.makeTuple(term, lower);
    term = geq_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = input;
      term = factory.makeTuple(term, upper);
      term = leq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // After a failure the two comparisons run once more on the original input; the strategy fails
    // if either of them fails.
    term = input;
    term = factory.makeTuple(term, lower);
    term = geq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    term = factory.makeTuple(term, upper);
    term = leq_0_0.instance.invoke(context, term);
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
