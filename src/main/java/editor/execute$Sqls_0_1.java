/*
 * Executes a list of SQL queries through an external client for a
 * ModelDatabase(ClientDatabase(...)) term and returns a pair of the processed client output and
 * the input database. An input list equal to editor_2.constNil0 short-circuits to (constNil0,
 * input). Otherwise the four ClientDatabase subterms are bound, and the queries are optimized,
 * turned into strings and joined into one SQL text. The text is written to a cached temporary
 * file, and a forked run of lifted973 gets the subterms and both file references; the output file
 * is then read and passed to process$Query$Output_0_0. The whole client sequence is tried twice
 * before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; all working state, including the file references, is local to invoke.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_sqls)
  { 
    ITermFactory factory = context.getFactory();
    context.push("executeSqls_0_1");
    // The input database, restored before the second attempt.
    final IStrategoTerm tmpterm_76 = term; // save reuse variable
    IStrategoTerm input = null;
    input = term;
    // nothing to execute for an empty list
    term = factory.makeTuple(new IStrategoTerm[]{var_sqls, editor_2.constNil0});
    // eq_0_0 succeeds only when the two parts of the pair are equal, so a null result means there
    // is work to do; var_sqls equal to constNil0 takes the else branch and returns (constNil0,
    // input).
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    { 
      term = tmpterm_76;
      final IStrategoTerm tmpterm_77 = term; // save reuse variable
      IStrategoTerm database = null;
      IStrategoTerm sqlText = null;
      IStrategoTerm sqlHandle = null;
      // All six references start empty and each is bound once below; clientArg0..3 come from the
      // ClientDatabase subterms and sqlFile/outputFile from get$Cached$Temp$File_0_0, so their
      // value checks bind rather than compare.
      TermReference clientArg0 = new TermReference();
      TermReference clientArg1 = new TermReference();
      TermReference sqlFile = new TermReference();
      TermReference clientArg2 = new TermReference();
      TermReference clientArg3 = new TermReference();
      IStrategoTerm queryStrings = null;
      TermReference outputFile = new TermReference();
      IStrategoTerm clientDb = null;
      // clientDbForSql, clientDbForCheck and clientDbForFile all end up holding the same matched
      // term; they only restore term between steps.
      IStrategoTerm clientDbForSql = null;
      IStrategoTerm clientDbForCheck = null;
      IStrategoTerm clientDbForFile = null;
      database = term;
      // Breaking out of clientAttempt abandons the first attempt; every failure inside it leads to
      // the second attempt on the input saved in tmpterm_77.
      clientAttempt:
      { 
        // Only a ModelDatabase whose first subterm is a ClientDatabase application is handled; any
        // other term skips to the second attempt.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        { 
          IStrategoTerm client = term.getSubterm(0);
          if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl) client).getConstructor())
          { 
            if (clientArg0.value == null)
            { 
              clientArg0.value = client.getSubterm(0);
            }
            else if (clientArg0.value != client.getSubterm(0) && !clientArg0.value.match(client.getSubterm(0)))
            { 
              break clientAttempt;
            }
            if (clientArg1.value == null)
            { 
              clientArg1.value = client.getSubterm(1);
            }
            else if (clientArg1.value != client.getSubterm(1) && !clientArg1.value.match(client.getSubterm(1)))
            { 
              break clientAttempt;
            }
            if (clientArg2.value == null)
            { 
              clientArg2.value = client.getSubterm(2);
            }
            else if (clientArg2.value != client.getSubterm(2) && !clientArg2.value.match(client.getSubterm(2)))
            { 
              break clientAttempt;
            }
            if (clientArg3.value == null)
            { 
              clientArg3.value = client.getSubterm(3);
            }
            else if (clientArg3.value != client.getSubterm(3) && !clientArg3.value.match(client.getSubterm(3)))
            { 
              break clientAttempt;
            }
            // clientDb is the whole ModelDatabase term, which is what the forked run is later
            // applied to.
            clientDb = term;
            final IStrategoTerm tmpterm_78 = term; // save reuse variable
            // The empty-list test is repeated inside the match with the same var_sqls, so it fails
            // again as it did at the top and control enters the SQL-building steps.
            term = factory.makeTuple(new IStrategoTerm[]{var_sqls, editor_2.constNil0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            { 
              term = tmpterm_78;
              term = clientDb;
              clientDbForSql = clientDb;
              final IStrategoTerm tmpterm_79 = term; // save reuse variable
              IStrategoTerm strings = null;
              // The SQL text is built from var_sqls alone; the database term takes no part in it.
              term = optimize$Query$List_0_0.instance.invoke(context, var_sqls);
              buildSql:
              { 
                if (term != null)
                { 
                  // queryStrings keeps the per-query strings for the constCons15 test and for the
                  // error message after a failed client run.
                  term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                  if (term != null)
                  { 
                    queryStrings = term;
                    strings = term;
                    // The strings are interleaved with const394 and concatenated into sqlText, the
                    // single text later written to the SQL file.
                    term = interleave_0_1.instance.invoke(context, strings, editor_2.const394);
                    if (term != null)
                    { 
                      // Failure anywhere in this chain falls through to the report below.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      { 
                        sqlText = term;
                        break buildSql;
                      }
                    }
                  }
                }
                // report the failure together with the current stack trace
                term = tmpterm_79;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm reportTerm = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                { 
                  break clientAttempt;
                }
                frames = term;
                reportTerm = failed;
                // If the report returns, control leaves buildSql with sqlText still null, and with
                // queryStrings null unless the mapping succeeded; later steps guard on both.
                term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const395, frames);
                if (term == null)
                { 
                  break clientAttempt;
                }
              }
              term = clientDbForSql;
              clientDbForCheck = clientDbForSql;
              final IStrategoTerm tmpterm_80 = term; // save reuse variable
              // When the converted strings equal editor_2.constCons15 the attempt is abandoned
              // before any file is written; the test is skipped when queryStrings was never set.
              if (queryStrings != null)
              { 
                term = factory.makeTuple(new IStrategoTerm[]{queryStrings, editor_2.constCons15});
                term = eq_0_0.instance.invoke(context, term);
                // Here eq_0_0 succeeding is the abandon case, the reverse of the test at the top.
                if (term != null)
                { 
                  break clientAttempt;
                }
              }
              term = tmpterm_80;
              term = clientDbForCheck;
              clientDbForFile = clientDbForCheck;
              final IStrategoTerm tmpterm_81 = term; // save reuse variable
              // write the SQL text to a temporary file
              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const396);
              writeSql:
              { 
                writeFailed:
                { 
                  if (term != null)
                  { 
                    // sqlFile is fresh, so this always binds; the match branch would only matter
                    // if the reference had been bound earlier.
                    if (sqlFile.value == null)
                    { 
                      sqlFile.value = term;
                    }
                    else if (sqlFile.value != term && !sqlFile.value.match(term))
                    { 
                      break writeFailed;
                    }
                    // The output file is fetched only after the SQL file reference is bound;
                    // either lookup failing leads to the failure report.
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const397);
                    if (term != null)
                    { 
                      if (outputFile.value == null)
                      { 
                        outputFile.value = term;
                      }
                      else if (outputFile.value != term && !outputFile.value.match(term))
                      { 
                        break writeFailed;
                      }
                      if (sqlFile.value != null)
                      { 
                        // The SQL file is opened with mode const398, and the handle is closed on
                        // each branch that follows a successful open.
                        term = factory.makeTuple(new IStrategoTerm[]{sqlFile.value, editor_2.const398});
                        term = fopen_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                          sqlHandle = term;
                          if (sqlText != null)
                          { 
                            term = factory.makeTuple(new IStrategoTerm[]{sqlText, sqlHandle});
                            // fputs_0_0 only runs when sqlText is bound; with sqlText null the
                            // handle is closed and the write counts as failed, leading to the
                            // report below.
                            term = fputs_0_0.instance.invoke(context, term);
                            if (term != null)
                            { 
                              // Here fclose_0_0 follows a successful fputs_0_0; the else branches close the handle otherwise.
                              term = fclose_0_0.instance.invoke(context, sqlHandle);
                              if (term != null)
                              { 
                                break writeSql;
                              }
                            }
                            else
                            { 
                              // Closing after a failed fputs_0_0; its own result is ignored
                              // because the write step has already failed.
                              fclose_0_0.instance.invoke(context, sqlHandle);
                            }
                          }
                          else
                          { 
                            fclose_0_0.instance.invoke(context, sqlHandle);
                          }
                        }
                      }
                    }
                  }
                }
                // Any failure between fetching the temp files and closing the handle ends here and
                // reports with const395, the same message as a failed SQL build.
                term = tmpterm_81;
                IStrategoTerm failed_b = null;
                IStrategoTerm frames_b = null;
                IStrategoTerm reportTerm_b = null;
                failed_b = term;
                // If the frame names cannot be fetched, the report is skipped and the first
                // attempt is abandoned.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                { 
                  break clientAttempt;
                }
                frames_b = term;
                reportTerm_b = failed_b;
                term = report_with_failure_0_2.instance.invoke(context, reportTerm_b, editor_2.const395, frames_b);
                if (term == null)
                { 
                  break clientAttempt;
                }
              }
              // After the write step, term is reset to the matched client database for the fork.
              term = clientDbForFile;
              final IStrategoTerm tmpterm_82 = term; // save reuse variable
              // runClient carries the four client subterms and both file references, so the forked
              // run sees the bound paths; it holds the same reference objects, not copies.
              lifted973 runClient = new lifted973();
              runClient.q_500 = clientArg0;
              runClient.r_500 = clientArg1;
              runClient.s_500 = sqlFile;
              runClient.w_500 = outputFile;
              runClient.t_500 = clientArg2;
              runClient.u_500 = clientArg3;
              // fork_and_wait_1_0 is applied to the client database term with runClient as its
              // strategy; a null result sends control to the error branch.
              term = fork_and_wait_1_0.instance.invoke(context, term, runClient);
              if (term == null)
              { 
                term = tmpterm_82;
                IStrategoTerm errorStrings = null;
                if (queryStrings == null)
                { 
                  // Without converted strings errf_0_1 is not called, and a failed run abandons
                  // the attempt.
                  break clientAttempt;
                }
                errorStrings = queryStrings;
                // On a failed run the per-query strings are passed to errf_0_1 with const399; if
                // that call returns, control still goes on to read the output file.
                term = errf_0_1.instance.invoke(context, errorStrings, editor_2.const399);
                if (term == null)
                { 
                  break clientAttempt;
                }
              }
              // read back and process the client's output
              if (outputFile.value != null)
              { 
                // The output file is read and its text handed to process$Query$Output_0_0; a
                // failure at either step leaves the first attempt and starts the second.
                term = read_text_file_0_0.instance.invoke(context, outputFile.value);
                if (term != null)
                { 
                  term = process$Query$Output_0_0.instance.invoke(context, term);
                  if (term != null)
                  { 
                    // The pair holds the processed output and the input term saved as database, so
                    // input D with output O gives (O, D); execute$Queries_0_1 takes its part with
                    // fst_0_0 and execute$Updates$Now_0_1 with snd_0_0.
                    term = factory.makeTuple(new IStrategoTerm[]{term, database});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Second attempt: restores the input, repeats the empty-list test, then runs the same client
      // sequence with fresh references and lifted975 in place of lifted973.
      term = tmpterm_77;
      final IStrategoTerm tmpterm_83 = term; // save reuse variable
      IStrategoTerm emptyInput = null;
      emptyInput = term;
      term = factory.makeTuple(new IStrategoTerm[]{var_sqls, editor_2.constNil0});
      term = eq_0_0.instance.invoke(context, term);
      // var_sqls is unchanged since the first test, so this test fails again and control enters
      // the second attempt.
      if (term == null)
      { 
        term = tmpterm_83;
        IStrategoTerm database_2 = null;
        IStrategoTerm sqlText_2 = null;
        IStrategoTerm sqlHandle_2 = null;
        TermReference clientArg0_2 = new TermReference();
        TermReference clientArg1_2 = new TermReference();
        TermReference sqlFile_2 = new TermReference();
        TermReference clientArg2_2 = new TermReference();
        TermReference clientArg3_2 = new TermReference();
        IStrategoTerm queryStrings_2 = null;
        TermReference outputFile_2 = new TermReference();
        IStrategoTerm clientDb_2 = null;
        IStrategoTerm clientDbForSql_2 = null;
        IStrategoTerm clientDbForCheck_2 = null;
        IStrategoTerm clientDbForFile_2 = null;
        database_2 = term;
        clientAttempt_2:
        { 
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          { 
            IStrategoTerm client_2 = term.getSubterm(0);
            if (client_2.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl) client_2).getConstructor())
            { 
              if (clientArg0_2.value == null)
              { 
                clientArg0_2.value = client_2.getSubterm(0);
              }
              else if (clientArg0_2.value != client_2.getSubterm(0) && !clientArg0_2.value.match(client_2.getSubterm(0)))
              { 
                break clientAttempt_2;
              }
              if (clientArg1_2.value == null)
              { 
                clientArg1_2.value = client_2.getSubterm(1);
              }
              else if (clientArg1_2.value != client_2.getSubterm(1) && !clientArg1_2.value.match(client_2.getSubterm(1)))
              { 
                break clientAttempt_2;
              }
              if (clientArg2_2.value == null)
              { 
                clientArg2_2.value = client_2.getSubterm(2);
              }
              else if (clientArg2_2.value != client_2.getSubterm(2) && !clientArg2_2.value.match(client_2.getSubterm(2)))
              { 
                break clientAttempt_2;
              }
              if (clientArg3_2.value == null)
              { 
                clientArg3_2.value = client_2.getSubterm(3);
              }
              else if (clientArg3_2.value != client_2.getSubterm(3) && !clientArg3_2.value.match(client_2.getSubterm(3)))
              { 
                break clientAttempt_2;
              }
              clientDb_2 = term;
              final IStrategoTerm tmpterm_84 = term; // save reuse variable
              term = factory.makeTuple(new IStrategoTerm[]{var_sqls, editor_2.constNil0});
              term = eq_0_0.instance.invoke(context, term);
              if (term == null)
              { 
                term = tmpterm_84;
                term = clientDb_2;
                clientDbForSql_2 = clientDb_2;
                final IStrategoTerm tmpterm_85 = term; // save reuse variable
                IStrategoTerm strings_2 = null;
                // Like the first attempt, the text is rebuilt from var_sqls rather than reusing
                // sqlText.
                term = optimize$Query$List_0_0.instance.invoke(context, var_sqls);
                buildSql_2:
                { 
                  if (term != null)
                  { 
                    term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                    if (term != null)
                    { 
                      // queryStrings_2 plays the same roles as queryStrings in the first attempt.
                      queryStrings_2 = term;
                      strings_2 = term;
                      term = interleave_0_1.instance.invoke(context, strings_2, editor_2.const394);
                      if (term != null)
                      { 
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                          sqlText_2 = term;
                          break buildSql_2;
                        }
                      }
                    }
                  }
                  term = tmpterm_85;
                  IStrategoTerm failed_2 = null;
                  IStrategoTerm frames_2 = null;
                  IStrategoTerm reportTerm_2 = null;
                  failed_2 = term;
                  // Failure report for the SQL build, as in the first attempt.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  { 
                    break clientAttempt_2;
                  }
                  frames_2 = term;
                  reportTerm_2 = failed_2;
                  term = report_with_failure_0_2.instance.invoke(context, reportTerm_2, editor_2.const395, frames_2);
                  if (term == null)
                  { 
                    break clientAttempt_2;
                  }
                }
                term = clientDbForSql_2;
                clientDbForCheck_2 = clientDbForSql_2;
                final IStrategoTerm tmpterm_86 = term; // save reuse variable
                if (queryStrings_2 != null)
                { 
                  // The same constCons15 test abandons the second attempt before any file is
                  // written.
                  term = factory.makeTuple(new IStrategoTerm[]{queryStrings_2, editor_2.constCons15});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term != null)
                  { 
                    break clientAttempt_2;
                  }
                }
                term = tmpterm_86;
                term = clientDbForCheck_2;
                clientDbForFile_2 = clientDbForCheck_2;
                final IStrategoTerm tmpterm_87 = term; // save reuse variable
                // The same cached temp-file names const396 and const397 are requested again.
                term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const396);
                writeSql_2:
                { 
                  writeFailed_2:
                  { 
                    if (term != null)
                    { 
                      if (sqlFile_2.value == null)
                      { 
                        sqlFile_2.value = term;
                      }
                      else if (sqlFile_2.value != term && !sqlFile_2.value.match(term))
                      { 
                        break writeFailed_2;
                      }
                      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const397);
                      if (term != null)
                      { 
                        if (outputFile_2.value == null)
                        { 
                          outputFile_2.value = term;
                        }
                        else if (outputFile_2.value != term && !outputFile_2.value.match(term))
                        { 
                          break writeFailed_2;
                        }
                        if (sqlFile_2.value != null)
                        { 
                          term = factory.makeTuple(new IStrategoTerm[]{sqlFile_2.value, editor_2.const398});
                          term = fopen_0_0.instance.invoke(context, term);
                          if (term != null)
                          { 
                            sqlHandle_2 = term;
                            if (sqlText_2 != null)
                            { 
                              term = factory.makeTuple(new IStrategoTerm[]{sqlText_2, sqlHandle_2});
                              term = fputs_0_0.instance.invoke(context, term);
                              if (term != null)
                              { 
                                // Same open, write and close order as the first attempt, writing
                                // to the same cached file.
                                term = fclose_0_0.instance.invoke(context, sqlHandle_2);
                                if (term != null)
                                { 
                                  break writeSql_2;
                                }
                              }
                              else
                              { 
                                fclose_0_0.instance.invoke(context, sqlHandle_2);
                              }
                            }
                            else
                            { 
                              fclose_0_0.instance.invoke(context, sqlHandle_2);
                            }
                          }
                        }
                      }
                    }
                  }
                  term = tmpterm_87;
                  IStrategoTerm failed_2b = null;
                  IStrategoTerm frames_2b = null;
                  IStrategoTerm reportTerm_2b = null;
                  failed_2b = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  { 
                    break clientAttempt_2;
                  }
                  frames_2b = term;
                  reportTerm_2b = failed_2b;
                  term = report_with_failure_0_2.instance.invoke(context, reportTerm_2b, editor_2.const395, frames_2b);
                  if (term == null)
                  { 
                    break clientAttempt_2;
                  }
                }
                term = clientDbForFile_2;
                final IStrategoTerm tmpterm_88 = term; // save reuse variable
                lifted975 runClient_2 = new lifted975();
                runClient_2.d_499 = clientArg0_2;
                runClient_2.e_499 = clientArg1_2;
                runClient_2.f_499 = sqlFile_2;
                runClient_2.k_499 = outputFile_2;
                runClient_2.g_499 = clientArg2_2;
                runClient_2.i_499 = clientArg3_2;
                // The second run receives this attempt's own references, bound from the same
                // input.
                term = fork_and_wait_1_0.instance.invoke(context, term, runClient_2);
                if (term == null)
                { 
                  term = tmpterm_88;
                  IStrategoTerm errorStrings_2 = null;
                  if (queryStrings_2 == null)
                  { 
                    break clientAttempt_2;
                  }
                  errorStrings_2 = queryStrings_2;
                  // Error message built from this attempt's query strings with the same const399.
                  term = errf_0_1.instance.invoke(context, errorStrings_2, editor_2.const399);
                  if (term == null)
                  { 
                    break clientAttempt_2;
                  }
                }
                if (outputFile_2.value != null)
                { 
                  // The output is read from the reference bound in this attempt.
                  term = read_text_file_0_0.instance.invoke(context, outputFile_2.value);
                  if (term != null)
                  { 
                    term = process$Query$Output_0_0.instance.invoke(context, term);
                    if (term != null)
                    { 
                      // Same result shape as the first attempt: processed output first, input
                      // database second.
                      term = factory.makeTuple(new IStrategoTerm[]{term, database_2});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        // Both client attempts failed, which includes every non-client input, so the strategy
        // fails.
        context.popOnFailure();
        return null;
      }
      term = emptyInput;
      // Reached only when the repeated empty-list test succeeds; it builds the same (constNil0,
      // input) pair as the else branch.
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    else
    { 
      term = input;
      // Empty list: the input is returned untouched in the second position, with no client run and
      // no files touched.
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
    }
    context.popOnSuccess();
    return term;
  }
}
