/*
 * Flattens one table in the database. A flushed query built from the table name yields rows and a
 * new database, and the rows accepted by lifted687 become the column list. The table's types are
 * loaded into the super-type map. With no columns, a second fixed update built from the table name
 * runs on the database; otherwise conveyor_1_1 handles the columns through lifted689, which holds
 * the table name. A failing query, filter or step fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1  extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm rows = null;
    IStrategoTerm nextDb = null;
    final TermReference table = new TermReference();
    context.push("flattenTable_0_1");
    // table is new, so its value is null and the input term is always bound here.
    if (table.value == null) 
    {
      table.value = term;
    }
    else if (table.value != term && !table.value.match(term)) 
    {
      context.popOnFailure();
      return null;
    }
    term = db;
    if (table.value != null) 
    {
      term = termFactory.makeListCons(editor_2.const107, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons17));
      term = execute$Query$Flushed_0_1.instance.invoke(context, db, term);
      // The query result must be a pair of rows and database; otherwise the strategy fails at the
      // end.
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      {
        rows = term.getSubterm(0);
        nextDb = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, rows, lifted687.instance);
        IStrategoTerm columns = term;
        // The types stored in the table are read into the super-type map before the table can be
        // dropped below.
        if (term != null) 
          nextDb = fill$Type$Super$Map_0_1.instance.invoke(context, nextDb, table.value);
        // A null from filter skips the map fill, leaves this condition false and makes the method
        // fail.
        if (term != null && nextDb != null) 
        {
          term = columns;
          // Only an empty list counts as having no columns; any other term goes to conveyor_1_1.
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
          {
            term = nextDb;
            if (table.value == null) 
            {
              context.popOnFailure();
              return null;
            }
            term = termFactory.makeListCons(editor_2.const110, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons17));
            term = execute$Update_0_1.instance.invoke(context, nextDb, term);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
          else
          {
            lifted689 step = new lifted689();
            // lifted689 reads the table name through the shared reference q_315.
            step.q_315 = table;
            term = conveyor_1_1.instance.invoke(context, term, step, nextDb);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
