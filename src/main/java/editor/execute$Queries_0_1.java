/*
 * Runs a list of queries against a database term and returns their results, trying a client route
 * first and a JDBC route next. The client route needs is$Client$Database_0_0 to accept the term,
 * sends the queries through execute$Sqls_0_1 and passes the resulting pair through fst_0_0. The
 * JDBC route matches ModelDatabase(JDBCDatabase(...)) and binds its four subterms. It then maps a
 * per-query strategy that carries those subterms over the optimized, converted and filtered query
 * list. The JDBC route is tried twice and the client route once more before the strategy fails,
 * and each attempt starts from the caller's input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class keeps no other fields, so all working state lives in the locals of
   * invoke.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_queries)
  { 
    // Every exit below is paired with popOnSuccess or popOnFailure, so the frame name is removed
    // whether the strategy succeeds or fails.
    context.push("executeQueries_0_1");
    // Kept so the JDBC attempts restart from the caller's database term after the client route has
    // overwritten term.
    final IStrategoTerm tmpterm_56 = term; // save reuse variable
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // The chain stops at the first null: a non-client database, a failing SQL run or a failing
    // fst_0_0 each send control into the JDBC block; on success term holds the fst_0_0 result and
    // control jumps to the final popOnSuccess.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, var_queries)) == null
        || (term = fst_0_0.instance.invoke(context, term)) == null)
    { 
      // not a client database: run the queries over JDBC
      term = tmpterm_56;
      final IStrategoTerm tmpterm_57 = term; // save reuse variable
      // The four references are fresh, so each value check below finds null and binds the subterm;
      // the attempt can only be abandoned by the constructor tests, not by a mismatch.
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      IStrategoTerm results = null;
      IStrategoTerm database = null;
      jdbcAttempt:
      { 
        // Matches ModelDatabase whose first subterm is a JDBCDatabase application; constructors
        // are compared by identity with editor_2's constants.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        { 
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc).getConstructor())
          { 
            if (jdbcArg0.value == null)
            { 
              jdbcArg0.value = jdbc.getSubterm(0);
            }
            else if (jdbcArg0.value != jdbc.getSubterm(0) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
            { 
              break jdbcAttempt;
            }
            if (jdbcArg1.value == null)
            { 
              jdbcArg1.value = jdbc.getSubterm(1);
            }
            else if (jdbcArg1.value != jdbc.getSubterm(1) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
            { 
              break jdbcAttempt;
            }
            if (jdbcArg2.value == null)
            { 
              jdbcArg2.value = jdbc.getSubterm(2);
            }
            else if (jdbcArg2.value != jdbc.getSubterm(2) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
            { 
              break jdbcAttempt;
            }
            if (jdbcArg3.value == null)
            { 
              jdbcArg3.value = jdbc.getSubterm(3);
            }
            else if (jdbcArg3.value != jdbc.getSubterm(3) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
            { 
              break jdbcAttempt;
            }
            // The matched database is kept, but only the mapped results are returned from this
            // route.
            database = term;
            final IStrategoTerm tmpterm_58 = term; // save reuse variable
            // The queries, not the database, are the input of this pipeline. They are optimized,
            // mapped with ConcatStringsOrString, filtered with lifted121, and then each is run with the four
            // bound JDBC subterms.
            term = optimize$Query$List_0_0.instance.invoke(context, var_queries);
            runQueries:
            { 
              if (term != null)
              { 
                term = map_1_0.instance.invoke(context, term, ConcatStringsOrString.instance);
                if (term != null)
                { 
                  term = filter_1_0.instance.invoke(context, term, lifted121.instance);
                  if (term != null)
                  { 
                    lifted125 runQuery = new lifted125();
                    runQuery.i_187 = jdbcArg0;
                    runQuery.j_187 = jdbcArg1;
                    runQuery.k_187 = jdbcArg2;
                    runQuery.l_187 = jdbcArg3;
                    // map_1_0 fails if runQuery fails on any element, so one failing query fails
                    // the whole route; on success the result list is as long as the filtered list,
                    // e.g. queries [q1, q2] of which the filter keeps only q2 give a one-element
                    // result.
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if (term != null)
                    { 
                      results = term;
                      break runQueries;
                    }
                  }
                }
              }
              // report the failure together with the current stack trace
              term = tmpterm_58;
              IStrategoTerm failed = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportTerm = null;
              failed = term;
              // If the frame names cannot be fetched, the report is skipped and the first JDBC
              // attempt is abandoned.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              { 
                break jdbcAttempt;
              }
              frames = term;
              reportTerm = failed;
              // The report is handed the database term saved before the pipeline, not the failed
              // list; if it returns a term, control still leaves the block with results unset.
              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const33, frames);
              if (term == null)
              { 
                break jdbcAttempt;
              }
            }
            term = database;
            // results is only set by the successful map, so after a reported failure this test
            // fails and control falls through to the second JDBC attempt.
            if (results != null)
            { 
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Second JDBC attempt: restarts from the input saved before the first one, with fresh
      // references, and repeats the same match; only the filter (lifted129) and the per-query
      // strategy (lifted130) differ.
      term = tmpterm_57;
      final IStrategoTerm tmpterm_59 = term; // save reuse variable
      TermReference jdbcArg0_2 = new TermReference();
      TermReference jdbcArg1_2 = new TermReference();
      TermReference jdbcArg2_2 = new TermReference();
      TermReference jdbcArg3_2 = new TermReference();
      IStrategoTerm results_2 = null;
      IStrategoTerm database_2 = null;
      jdbcAttempt_2:
      { 
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        { 
          IStrategoTerm jdbc_2 = term.getSubterm(0);
          if (jdbc_2.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) jdbc_2).getConstructor())
          { 
            if (jdbcArg0_2.value == null)
            { 
              jdbcArg0_2.value = jdbc_2.getSubterm(0);
            }
            else if (jdbcArg0_2.value != jdbc_2.getSubterm(0) && !jdbcArg0_2.value.match(jdbc_2.getSubterm(0)))
            { 
              break jdbcAttempt_2;
            }
            if (jdbcArg1_2.value == null)
            { 
              jdbcArg1_2.value = jdbc_2.getSubterm(1);
            }
            else if (jdbcArg1_2.value != jdbc_2.getSubterm(1) && !jdbcArg1_2.value.match(jdbc_2.getSubterm(1)))
            { 
              break jdbcAttempt_2;
            }
            if (jdbcArg2_2.value == null)
            { 
              jdbcArg2_2.value = jdbc_2.getSubterm(2);
            }
            else if (jdbcArg2_2.value != jdbc_2.getSubterm(2) && !jdbcArg2_2.value.match(jdbc_2.getSubterm(2)))
            { 
              break jdbcAttempt_2;
            }
            if (jdbcArg3_2.value == null)
            { 
              jdbcArg3_2.value = jdbc_2.getSubterm(3);
            }
            else if (jdbcArg3_2.value != jdbc_2.getSubterm(3) && !jdbcArg3_2.value.match(jdbc_2.getSubterm(3)))
            { 
              break jdbcAttempt_2;
            }
            database_2 = term;
            final IStrategoTerm tmpterm_60 = term; // save reuse variable
            // As in the first attempt, the pipeline starts from var_queries, so the database term
            // only supplies the bound subterms.
            term = optimize$Query$List_0_0.instance.invoke(context, var_queries);
            runQueries_2:
            { 
              if (term != null)
              { 
                term = map_1_0.instance.invoke(context, term, ConcatStringsOrString.instance);
                if (term != null)
                { 
                  term = filter_1_0.instance.invoke(context, term, lifted129.instance);
                  if (term != null)
                  { 
                    lifted130 runQuery_2 = new lifted130();
                    runQuery_2.r_143 = jdbcArg0_2;
                    runQuery_2.t_143 = jdbcArg1_2;
                    runQuery_2.u_143 = jdbcArg2_2;
                    runQuery_2.v_143 = jdbcArg3_2;
                    term = map_1_0.instance.invoke(context, term, runQuery_2);
                    if (term != null)
                    { 
                      results_2 = term;
                      break runQueries_2;
                    }
                  }
                }
              }
              term = tmpterm_60;
              IStrategoTerm failed_2 = null;
              IStrategoTerm frames_2 = null;
              IStrategoTerm reportTerm_2 = null;
              failed_2 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              { 
                break jdbcAttempt_2;
              }
              frames_2 = term;
              reportTerm_2 = failed_2;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm_2, editor_2.const33, frames_2);
              if (term == null)
              { 
                break jdbcAttempt_2;
              }
            }
            term = database_2;
            if (results_2 != null)
            { 
              term = results_2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last route: the client route again, applied to the input saved before the second JDBC
      // attempt, which is still the caller's term.
      term = is$Client$Database_0_0.instance.invoke(context, tmpterm_59);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, var_queries)) == null
          || (term = fst_0_0.instance.invoke(context, term)) == null)
      { 
        // Every route failed, so the frame is popped and the strategy fails with null.
        context.popOnFailure();
        return null;
      }
    }
    // Reached by the success of either client route, with term holding the fst_0_0 result.
    context.popOnSuccess();
    return term;
  }
}
