/*
 * Adapts transform_0_1 to a pair. A 2-tuple (t, a) is transformed as transform_0_1 applied to t
 * with a as its term argument, and any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 

  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("transform_0_0");


    IStrategoTerm first = null;

    IStrategoTerm second = null;

    // Lists, applications and tuples of other arity, such as (t, a, b), are rejected here.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    } 
    first = term.getSubterm(0);
    second = term.getSubterm(1);

    term = transform_0_1.instance.invoke(context, first, second);

    if(term == null) 
    {
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }
}
