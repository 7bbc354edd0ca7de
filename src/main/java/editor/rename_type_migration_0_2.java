/*
 * Applies a lifted996 helper that holds references to both incoming terms through try_1_0, so the
 * migration still succeeds, with the term unchanged, when the helper fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_w_664, IStrategoTerm ref_x_664)
  {
    // Both inputs become references stored on the helper before try_1_0 runs, since the helper
    // reads them through its fields.
    TermReference w_664 = new TermReference(ref_w_664);
    TermReference x_664 = new TermReference(ref_x_664);
    context.push("rename_type_migration_0_2");
    lifted996 migration = new lifted996();
    migration.w_664 = w_664;
    migration.x_664 = x_664;
    term = try_1_0.instance.invoke(context, term, migration);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
