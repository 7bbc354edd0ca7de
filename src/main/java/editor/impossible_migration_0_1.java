/*
 * Passes the given message to err_0_1 with the current term. If that call returns a term, the
 * strategy succeeds with the original input; if it fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class impossible_migration_0_1 extends Strategy 
{ 

  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    IStrategoTerm input = term;
    term = err_0_1.instance.invoke(context, term, message);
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
