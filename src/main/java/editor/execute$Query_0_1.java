/*
 * Runs a single query by wrapping it as a one-element list, passing that list to
 * execute$Queries_0_1 with the database term and sending the outcome through fst_0_0. When either
 * call fails, the same steps are repeated on the saved input, five times in all, before the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  /**
   * Shared singleton with no other state.
   */
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_query)
  { 
    ITermFactory factory = context.getFactory();
    context.push("executeQuery_0_1");
    final IStrategoTerm tmpterm_152 = term; // save reuse variable
    IStrategoTerm database = null;
    database = term;
    // run the single query as a one-element list
    term = factory.makeListCons(var_query, (IStrategoList) editor_2.constNil0);
    // The database is passed as the term and the list as the argument, so execute$Queries_0_1 sees
    // e.g. [q] for query q.
    term = execute$Queries_0_1.instance.invoke(context, database, term);
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    { 
      // Each retry restores the caller's term and rebuilds the one-element list from the same
      // query.
      term = tmpterm_152;
      final IStrategoTerm tmpterm_153 = term; // save reuse variable
      IStrategoTerm database_2 = null;
      database_2 = term;
      term = factory.makeListCons(var_query, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, database_2, term);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      { 
        term = tmpterm_153;
        final IStrategoTerm tmpterm_154 = term; // save reuse variable
        IStrategoTerm database_3 = null;
        database_3 = term;
        term = factory.makeListCons(var_query, (IStrategoList) editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, database_3, term);
        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
        { 
          term = tmpterm_154;
          final IStrategoTerm tmpterm_155 = term; // save reuse variable
          IStrategoTerm database_4 = null;
          database_4 = term;
          term = factory.makeListCons(var_query, (IStrategoList) editor_2.constNil0);
          term = execute$Queries_0_1.instance.invoke(context, database_4, term);
          if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
          { 
            term = tmpterm_155;
            IStrategoTerm database_5 = null;
            database_5 = term;
            term = factory.makeListCons(var_query, (IStrategoList) editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database_5, term);
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
            { 
              // After the fifth failure the frame is popped and null is returned.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // On success term holds the fst_0_0 result of whichever attempt succeeded first.
    context.popOnSuccess();
    return term;
  }
}
