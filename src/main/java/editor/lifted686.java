package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step of flatten$Database$Objects_0_0 on (entity table, db): copies the objects of the
 * table into the store, an object row (id, type) each (const122), then the values of its columns
 * (flatten$Table_0_1). Answers the database.
 */
final class lifted686 extends Strategy 
{ 
  public static final lifted686 instance = new lifted686();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm table = term.getSubterm(0);
    IStrategoTerm update = factory.makeListCons(editor_2.const122, factory.makeListCons(table, (IStrategoList) editor_2.constCons17));
    IStrategoTerm db = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), update);
    if (db == null)
      return null;
    return flatten$Table_0_1.instance.invoke(context, table, db);
  }
}
