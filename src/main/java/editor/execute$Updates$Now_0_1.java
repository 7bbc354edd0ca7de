/*
 * Applies a list of updates to a database term at once and returns the database, not per-update
 * results. A client database is handled by execute$Sqls_0_1, with the pair it returns passed
 * through snd_0_0. Otherwise a ModelDatabase(JDBCDatabase(...)) term has its four subterms bound,
 * and the updates are optimized, turned into strings, filtered and mapped with a strategy carrying
 * those subterms. The JDBC route is tried twice and the client route once more before the strategy
 * fails.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; there is no other field, so each call's state is local to invoke.
   */
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_updates)
  { 
    context.push("executeUpdatesNow_0_1");
    // The caller's term, kept so the JDBC attempts start from it after the client route fails.
    final IStrategoTerm tmpterm_220 = term; // save reuse variable
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // The client route: a null from any of the three calls sends control to the JDBC attempt; on
    // success term is the snd_0_0 result of the pair from execute$Sqls_0_1.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, var_updates)) == null
        || (term = snd_0_0.instance.invoke(context, term)) == null)
    { 
      // not a client database: run the updates over JDBC
      term = tmpterm_220;
      // Saved again for the second JDBC attempt and the final client route.
      final IStrategoTerm tmpterm_221 = term; // save reuse variable
      IStrategoTerm database = null;
      // Fresh references, so each check below binds its subterm; only the constructor tests can
      // end the attempt.
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      database = term;
      jdbcAttempt:
      { 
        // Matches ModelDatabase with a JDBCDatabase first subterm; constructors are compared by
        // identity with editor_2's constants.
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
            final IStrategoTerm tmpterm_222 = term; // save reuse variable
            // The pipeline starts from var_updates; the database term only supplies the four bound
            // subterms.
            term = optimize$Query$List_0_0.instance.invoke(context, var_updates);
            if (term != null)
            { 
              // Unlike the query route, updates are converted with query$To$String_0_0 before the
              // filter.
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              { 
                term = filter_1_0.instance.invoke(context, term, lifted132.instance);
                if (term != null)
                { 
                  lifted133 runUpdate = new lifted133();
                  runUpdate.x_188 = jdbcArg0;
                  runUpdate.y_188 = jdbcArg1;
                  runUpdate.z_188 = jdbcArg2;
                  runUpdate.a_189 = jdbcArg3;
                  // map_1_0 fails if runUpdate fails on any element, and then the failure report
                  // below runs.
                  term = map_1_0.instance.invoke(context, term, runUpdate);
                  if (term != null)
                  { 
                    // Success returns the database term, so the mapped update results are dropped;
                    // e.g. input D with updates [u1, u2] yields D.
                    term = database;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // report the failure together with the current stack trace
            term = tmpterm_222;
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reportTerm = null;
            failed = term;
            // If the frame names cannot be fetched, this attempt is abandoned and the second one
            // begins.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            { 
              frames = term;
              reportTerm = failed;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const34, frames);
              // When the report returns a term, the strategy succeeds with the database term; the
              // second attempt is only reached when reporting itself fails or the match fails.
              if (term != null)
              { 
                term = database;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Second JDBC attempt from the saved input with fresh references; it differs only in
      // lifted135 as the filter and lifted150 as the per-update strategy.
      term = tmpterm_221;
      final IStrategoTerm tmpterm_223 = term; // save reuse variable
      IStrategoTerm database_2 = null;
      TermReference jdbcArg0_2 = new TermReference();
      TermReference jdbcArg1_2 = new TermReference();
      TermReference jdbcArg2_2 = new TermReference();
      TermReference jdbcArg3_2 = new TermReference();
      database_2 = term;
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
            final IStrategoTerm tmpterm_224 = term; // save reuse variable
            // The second pipeline again starts from the unchanged var_updates.
            term = optimize$Query$List_0_0.instance.invoke(context, var_updates);
            if (term != null)
            { 
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              { 
                term = filter_1_0.instance.invoke(context, term, lifted135.instance);
                if (term != null)
                { 
                  lifted150 runUpdate_2 = new lifted150();
                  runUpdate_2.h_188 = jdbcArg0_2;
                  runUpdate_2.i_188 = jdbcArg1_2;
                  runUpdate_2.j_188 = jdbcArg2_2;
                  runUpdate_2.k_188 = jdbcArg3_2;
                  term = map_1_0.instance.invoke(context, term, runUpdate_2);
                  // Same flow as the first attempt: a successful map or a returned report both end
                  // with the database.
                  if (term != null)
                  { 
                    term = database_2;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = tmpterm_224;
            IStrategoTerm failed_2 = null;
            IStrategoTerm frames_2 = null;
            IStrategoTerm reportTerm_2 = null;
            failed_2 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            { 
              frames_2 = term;
              reportTerm_2 = failed_2;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm_2, editor_2.const34, frames_2);
              if (term != null)
              { 
                term = database_2;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Final client route, applied to the input saved before the second JDBC attempt.
      term = is$Client$Database_0_0.instance.invoke(context, tmpterm_223);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, var_updates)) == null
          || (term = snd_0_0.instance.invoke(context, term)) == null)
      { 
        // All routes failed, so the frame is popped and null returned.
        context.popOnFailure();
        return null;
      }
    }
    // Reached by the success of either client route, with term holding the snd_0_0 result.
    context.popOnSuccess();
    return term;
  }
}
