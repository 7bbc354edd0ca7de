package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Row filter of flatten$Table_0_1 over the description of a table (a row per column, its name
 * first): the name of a column that holds an attribute ("_name", or "Owner_name" for a reference),
 * not one of the columns every entity table has (id, DISCRIMINATOR, version_opt_lock); fails on
 * those.
 */
final class lifted687 extends Strategy 
{ 
  public static final lifted687 instance = new lifted687();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if (term == null)
      return null;
    term = noteq_0_1.instance.invoke(context, term, editor_2.const67);
    if (term == null)
      return null;
    term = noteq_0_1.instance.invoke(context, term, editor_2.const108);
    if (term == null)
      return null;
    return noteq_0_1.instance.invoke(context, term, editor_2.const109);
  }
}
