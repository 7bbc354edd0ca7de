/*
 * Delegates the update to cache$Update_0_1 with the database as the term, pushing this strategy's
 * frame name, returning whatever it returns and failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy 
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_update)
  { 
    context.push("executeUpdate_0_1");
    term = cache$Update_0_1.instance.invoke(context, term, var_update);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
