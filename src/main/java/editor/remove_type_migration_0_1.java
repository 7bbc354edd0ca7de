package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes the objects of the type named typeName, with their attribute values, from the database
 * (remove$Type_0_1); fails when that fails.
 */
public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("remove_type_migration_0_1");
    term = remove$Type_0_1.instance.invoke(context, term, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
