package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of a transformation that leaves the data as it is: answers the database unchanged.
 */
public class identity_migration_0_0 extends Strategy 
{ 
  public static identity_migration_0_0 instance = new identity_migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("identity_migration_0_0");
    context.popOnSuccess();
    return term;
  }
}
