package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Drops the tables whose data the generic-term store holds (all but the store itself and the
 * tables ValidNamesLifted keeps out: schema_version, hibernate_unique_key, hibernate_sequence,
 * File), so that the new schema can be created: one update per table (ExecuteUpdateLifted).
 * Answers the database with those updates.
 */
public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons23);
    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm database = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, term.getSubterm(0), ValidNamesLifted.instance);
      if(term != null)
      {
        term = conveyor_1_1.instance.invoke(context, term, ExecuteUpdateLifted.instance, database);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
