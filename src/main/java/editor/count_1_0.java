package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of elements of a list on which s succeeds; fails when the input is not a list.
 */
public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("count_1_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    int count = 0;
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      if(s.invoke(context, rest.head()) != null)
        count++;
    }
    context.popOnSuccess();
    return context.getFactory().makeInt(count);
  }
}
