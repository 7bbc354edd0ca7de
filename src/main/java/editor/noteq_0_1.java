package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, answering the current term, when it differs from other; fails when they are equal.
 */
public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    context.push("noteq_0_1");
    if (term == other || term.match(other))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
