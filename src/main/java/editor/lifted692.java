package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of flatten$Database$Refs_0_0 on (table, db): copies the pairs of a join table
 * (Owner_attribute_Target) into the store as values of the owner's attribute
 * (flatten$Ref$Table_0_1); an entity table (name starting with const111, "_"), which
 * flatten$Database$Objects_0_0 has copied, is passed over. Answers the database.
 */
final class lifted692 extends Strategy 
{ 
  public static final lifted692 instance = new lifted692();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm table = term.getSubterm(0);
    IStrategoTerm db = term.getSubterm(1);
    if (underscored_0_0.instance.invoke(context, table) != null)
      return db;
    return flatten$Ref$Table_0_1.instance.invoke(context, table, db);
  }
}
