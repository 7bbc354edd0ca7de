package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removes the values of the attribute attName from the objects of the owner type and its sub types
 * in the model (remove$Att_0_3); fails when that fails.
 */
public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm owner, IStrategoTerm model)
  {
    context.push("remove_attribute_migration_0_3");
    term = remove$Att_0_3.instance.invoke(context, term, attName, owner, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
