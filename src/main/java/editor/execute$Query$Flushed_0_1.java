/*
 * Runs one query on a ModelDatabase term after flushing its update cache and returns a pair of the
 * query result and the flushed database. flush$Update$Cache_0_0 turns the matched input into the
 * flushed database, and execute$Query_0_1 then runs the query on that flushed term. When the
 * match, the flush or the query fails, the query is passed through concat_strings_0_0 and the
 * strategy calls itself with that output as the new query on the caller's database. That
 * flush-then-retry sequence is nested five levels deep, each level restoring the caller's input,
 * and the strategy fails only when the fifth recursive retry fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the recursive retries call invoke on this same object, and since there are
   * no other fields each call works only with its own locals.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  { 
    ITermFactory factory = context.getFactory();
    // Each recursive retry pushes its own frame, so nested retries stack one frame per call until
    // each pops.
    context.push("executeQueryFlushed_0_1");
    // The caller's database term, restored before each fallback so later steps never start from a
    // flushed or partial term.
    final IStrategoTerm tmpterm_192 = term; // save reuse variable
    IStrategoTerm database = null;
    IStrategoTerm flushed = null;
    IStrategoTerm result = null;
    IStrategoTerm matched = null;
    // database and tmpterm_192 hold the same term; database is the one handed to the flush.
    database = term;
    done:
    { 
      attempt:
      { 
        // Only a ModelDatabase application is flushed and queried; any other input goes straight
        // to the concatenated-query retry.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        { 
          matched = term;
          // Saved as the term passed to the failure report below.
          final IStrategoTerm tmpterm_193 = term; // save reuse variable
          // The flush works on the input database, and its output, not the input, is what the
          // query runs on and what is returned second in the pair.
          term = flush$Update$Cache_0_0.instance.invoke(context, database);
          runQuery:
          { 
            if (term != null)
            { 
              flushed = term;
              // execute$Query_0_1 receives the flushed database as its term and the caller's query
              // unchanged.
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if (term != null)
              { 
                result = term;
                break runQuery;
              }
            }
            // report the failure together with the current stack trace
            term = tmpterm_193;
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reportTerm = null;
            failed = term;
            // If the frame names cannot be fetched, the report is skipped and this level moves on
            // to the retry.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            { 
              break attempt;
            }
            frames = term;
            reportTerm = failed;
            // The report uses the database term saved before the flush; if it returns a term,
            // result is still unset and the level still moves on to the retry.
            term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const37, frames);
            if (term == null)
            { 
              break attempt;
            }
          }
          term = matched;
          // flushed is assigned before result, so a non-null result already implies a flushed
          // database; e.g. when the flush gives D' and the query gives R, this level returns (R,
          // D').
          if (result != null && flushed != null)
          { 
            // Query result first, flushed database second; the matched input term is not part of
            // the result.
            term = factory.makeTuple(new IStrategoTerm[]{result, flushed});
            // break done skips every remaining level and goes straight to popOnSuccess.
            break done;
          }
        }
      }
      // retry with the query parts concatenated into one string
      term = tmpterm_192;
      final IStrategoTerm tmpterm_194 = term; // save reuse variable
      IStrategoTerm retryInput = null;
      retryInput = term;
      // concat_strings_0_0 is applied to the query, not to the database; if it fails no recursive
      // call is made and the next level begins.
      term = concat_strings_0_0.instance.invoke(context, query);
      // The recursive call gets the caller's database and the concatenated string as its query and
      // runs this whole method again, including its own retries; a non-null result is returned
      // unchanged through the final popOnSuccess.
      if (term == null || (term = invoke(context, retryInput, term)) == null)
      { 
        // Second level: the same flush, query, report and retry steps as above, again on the
        // caller's input and the caller's query.
        term = tmpterm_194;
        final IStrategoTerm tmpterm_195 = term; // save reuse variable
        IStrategoTerm database_2 = null;
        IStrategoTerm flushed_2 = null;
        IStrategoTerm result_2 = null;
        IStrategoTerm matched_2 = null;
        database_2 = term;
        attempt_2:
        { 
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          { 
            matched_2 = term;
            final IStrategoTerm tmpterm_196 = term; // save reuse variable
            // flush$Update$Cache_0_0 is invoked again on the unflushed input, not on the flushed
            // term from the level above.
            term = flush$Update$Cache_0_0.instance.invoke(context, database_2);
            runQuery_2:
            { 
              if (term != null)
              { 
                flushed_2 = term;
                term = execute$Query_0_1.instance.invoke(context, term, query);
                if (term != null)
                { 
                  result_2 = term;
                  break runQuery_2;
                }
              }
              term = tmpterm_196;
              IStrategoTerm failed_2 = null;
              IStrategoTerm frames_2 = null;
              IStrategoTerm reportTerm_2 = null;
              failed_2 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              { 
                break attempt_2;
              }
              frames_2 = term;
              reportTerm_2 = failed_2;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm_2, editor_2.const37, frames_2);
              if (term == null)
              { 
                break attempt_2;
              }
            }
            // matched_2 is restored only to leave term set; it is not part of the result.
            term = matched_2;
            if (result_2 != null && flushed_2 != null)
            { 
              term = factory.makeTuple(new IStrategoTerm[]{result_2, flushed_2});
              break done;
            }
          }
        }
        term = tmpterm_195;
        final IStrategoTerm tmpterm_197 = term; // save reuse variable
        IStrategoTerm retryInput_2 = null;
        retryInput_2 = term;
        // Every level concatenates the caller's query again rather than reusing an earlier
        // concatenated string.
        term = concat_strings_0_0.instance.invoke(context, query);
        if (term == null || (term = invoke(context, retryInput_2, term)) == null)
        { 
          // Third level, identical in its steps to the first two.
          term = tmpterm_197;
          final IStrategoTerm tmpterm_198 = term; // save reuse variable
          IStrategoTerm database_3 = null;
          IStrategoTerm flushed_3 = null;
          IStrategoTerm result_3 = null;
          IStrategoTerm matched_3 = null;
          database_3 = term;
          attempt_3:
          { 
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
            { 
              matched_3 = term;
              final IStrategoTerm tmpterm_199 = term; // save reuse variable
              // Like the earlier levels, this flushes the caller's input afresh.
              term = flush$Update$Cache_0_0.instance.invoke(context, database_3);
              runQuery_3:
              { 
                if (term != null)
                { 
                  flushed_3 = term;
                  term = execute$Query_0_1.instance.invoke(context, term, query);
                  if (term != null)
                  { 
                    result_3 = term;
                    break runQuery_3;
                  }
                }
                term = tmpterm_199;
                IStrategoTerm failed_3 = null;
                IStrategoTerm frames_3 = null;
                IStrategoTerm reportTerm_3 = null;
                failed_3 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                { 
                  break attempt_3;
                }
                frames_3 = term;
                reportTerm_3 = failed_3;
                term = report_with_failure_0_2.instance.invoke(context, reportTerm_3, editor_2.const37, frames_3);
                if (term == null)
                { 
                  break attempt_3;
                }
              }
              term = matched_3;
              if (result_3 != null && flushed_3 != null)
              { 
                term = factory.makeTuple(new IStrategoTerm[]{result_3, flushed_3});
                break done;
              }
            }
          }
          term = tmpterm_198;
          final IStrategoTerm tmpterm_200 = term; // save reuse variable
          IStrategoTerm retryInput_3 = null;
          retryInput_3 = term;
          term = concat_strings_0_0.instance.invoke(context, query);
          if (term == null || (term = invoke(context, retryInput_3, term)) == null)
          { 
            // Fourth level, again starting from the caller's input.
            term = tmpterm_200;
            final IStrategoTerm tmpterm_201 = term; // save reuse variable
            IStrategoTerm database_4 = null;
            IStrategoTerm flushed_4 = null;
            IStrategoTerm result_4 = null;
            IStrategoTerm matched_4 = null;
            database_4 = term;
            attempt_4:
            { 
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
              { 
                matched_4 = term;
                final IStrategoTerm tmpterm_202 = term; // save reuse variable
                term = flush$Update$Cache_0_0.instance.invoke(context, database_4);
                runQuery_4:
                { 
                  if (term != null)
                  { 
                    flushed_4 = term;
                    term = execute$Query_0_1.instance.invoke(context, term, query);
                    if (term != null)
                    { 
                      result_4 = term;
                      break runQuery_4;
                    }
                  }
                  term = tmpterm_202;
                  IStrategoTerm failed_4 = null;
                  IStrategoTerm frames_4 = null;
                  IStrategoTerm reportTerm_4 = null;
                  failed_4 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  { 
                    break attempt_4;
                  }
                  frames_4 = term;
                  reportTerm_4 = failed_4;
                  term = report_with_failure_0_2.instance.invoke(context, reportTerm_4, editor_2.const37, frames_4);
                  if (term == null)
                  { 
                    break attempt_4;
                  }
                }
                term = matched_4;
                if (result_4 != null && flushed_4 != null)
                { 
                  term = factory.makeTuple(new IStrategoTerm[]{result_4, flushed_4});
                  break done;
                }
              }
            }
            term = tmpterm_201;
            final IStrategoTerm tmpterm_203 = term; // save reuse variable
            IStrategoTerm retryInput_4 = null;
            retryInput_4 = term;
            // Each recursive call that is made runs its own five levels, so every failing retry
            // repeats up to five more flush-and-query rounds.
            term = concat_strings_0_0.instance.invoke(context, query);
            if (term == null || (term = invoke(context, retryInput_4, term)) == null)
            { 
              // Fifth level; after it only the final recursive retry remains.
              term = tmpterm_203;
              final IStrategoTerm tmpterm_204 = term; // save reuse variable
              IStrategoTerm database_5 = null;
              IStrategoTerm flushed_5 = null;
              IStrategoTerm result_5 = null;
              IStrategoTerm matched_5 = null;
              database_5 = term;
              attempt_5:
              { 
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
                { 
                  matched_5 = term;
                  final IStrategoTerm tmpterm_205 = term; // save reuse variable
                  term = flush$Update$Cache_0_0.instance.invoke(context, database_5);
                  runQuery_5:
                  { 
                    if (term != null)
                    { 
                      flushed_5 = term;
                      term = execute$Query_0_1.instance.invoke(context, term, query);
                      if (term != null)
                      { 
                        result_5 = term;
                        break runQuery_5;
                      }
                    }
                    term = tmpterm_205;
                    IStrategoTerm failed_5 = null;
                    IStrategoTerm frames_5 = null;
                    IStrategoTerm reportTerm_5 = null;
                    failed_5 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                    { 
                      break attempt_5;
                    }
                    frames_5 = term;
                    reportTerm_5 = failed_5;
                    // All five levels report with the same constant const37 and the same kind of
                    // saved database term.
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm_5, editor_2.const37, frames_5);
                    if (term == null)
                    { 
                      break attempt_5;
                    }
                  }
                  term = matched_5;
                  if (result_5 != null && flushed_5 != null)
                  { 
                    term = factory.makeTuple(new IStrategoTerm[]{result_5, flushed_5});
                    break done;
                  }
                }
              }
              term = tmpterm_204;
              IStrategoTerm retryInput_5 = null;
              retryInput_5 = term;
              term = concat_strings_0_0.instance.invoke(context, query);
              if (term == null || (term = invoke(context, retryInput_5, term)) == null)
              { 
                // The last recursive retry failed too, so the frame is popped and null is
                // returned; nothing from earlier levels is kept.
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    // Reached through done with a (result, flushed) tuple, or with the output of a successful
    // recursive call.
    context.popOnSuccess();
    return term;
  }
}
