/*
 * Runs rename$Att_0_4 on the current term with the same four arguments in the same order, inside
 * its own context frame, and returns its result; a null from it pops the frame as a failure and
 * yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_664, IStrategoTerm n_664, IStrategoTerm o_664, IStrategoTerm p_664)
  {
    context.push("rename_attribute_migration_0_4");
    term = rename$Att_0_4.instance.invoke(context, term, m_664, n_664, o_664, p_664);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
