/*
 * Runs a fixed flushed query on the input database and keeps only the result rows for which
 * ValidNamesLifted succeeds. It feeds those rows, with the database the query returned, to
 * conveyor_1_1, applying lifted692 per row.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Uses the same query as flatten$Database$Objects_0_0. Only the row filter (ValidNamesLifted) and the
 * per-row strategy (lifted692) differ.
 */
public class flatten$Database$Refs_0_0  extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm rows = null;
    IStrategoTerm nextDb = null;
    IStrategoTerm current = null;
    context.push("flattenDatabaseRefs_0_0");
    current = term;
    current = execute$Query$Flushed_0_1.instance.invoke(context, current, editor_2.constCons23);
    // A null result, or anything other than a two-element tuple of rows and database, fails with
    // null after popping the trace frame.
    if (current == null || (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)) 
    {
      context.popOnFailure();
      return null;
    }
    rows = current.getSubterm(0);
    nextDb = current.getSubterm(1);
    current = filter_1_0.instance.invoke(context, rows, ValidNamesLifted.instance);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    // The database passed here is nextDb from the query, so the row steps start from the state the
    // query left.
    current = conveyor_1_1.instance.invoke(context, current, lifted692.instance, nextDb);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
