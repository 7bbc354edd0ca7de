package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SQL literal of the current term, a value, given its type as the argument: value$To$String_0_0
 * of the pair (value, type).
 */
public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("valueToString_0_1");
    term = value$To$String_0_0.instance.invoke(context, context.getFactory().makeTuple(term, type));
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
