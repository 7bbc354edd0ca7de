package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Copies the data of the database's tables into the generic-term store: first the objects of the
 * entity tables with the values of their columns (flatten$Database$Objects_0_0, which also records
 * each type's table), then the values of the join tables (flatten$Database$Refs_0_0). Answers the
 * database with the pending updates.
 */
public class flatten_hibernate_database_0_0 extends Strategy 
{ 
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flatten_hibernate_database_0_0");
    term = flatten$Database$Objects_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = flatten$Database$Refs_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
