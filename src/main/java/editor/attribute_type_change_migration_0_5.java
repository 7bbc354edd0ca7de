package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Migrates the values of the attribute attName of the objects of the owner type (and its sub
 * types in the model) from the primitive type oldType to newType: on each object, lifted992 passes
 * every value through prim$Value$Migration_0_0 and sets it back. The second alternative does the
 * same with lifted994. Fails when both fail.
 */
public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm oldType, IStrategoTerm newType, IStrategoTerm owner, IStrategoTerm model)
  {
    TermReference q_664 = new TermReference(attName);
    TermReference r_664 = new TermReference(oldType);
    TermReference s_664 = new TermReference(newType);
    context.push("attribute_type_change_migration_0_5");
    IStrategoTerm input = term;
    lifted992 onObject = new lifted992();
    onObject.q_664 = q_664;
    onObject.r_664 = r_664;
    onObject.s_664 = s_664;
    term = on$Type_1_2.instance.invoke(context, input, onObject, owner, model);
    if(term == null)
    {
      lifted994 onObject2 = new lifted994();
      onObject2.q_664 = q_664;
      onObject2.r_664 = r_664;
      onObject2.s_664 = s_664;
      term = on$Type_1_2.instance.invoke(context, input, onObject2, owner, model);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
