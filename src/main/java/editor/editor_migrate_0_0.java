/*
 * Migrates a database from an old data model to a new one and reports the outcome. The input is a
 * 5-tuple: the old model comes from the whole tuple, and the migration is built from its third
 * element together with that old model. Transforming the migration with the old model gives the
 * new model. Database settings from the loaded properties then drive a chain of migrate, update
 * and flush calls that ends by storing the new model's version. Once both models exist, success
 * and a reported failure both return None; null is returned only when the input shape or the
 * model-building stages fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_migrate_0_0 extends Strategy 
{
  /**
   * Shared singleton through which other strategies call this one.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    
    // Every exit must pop this frame: popOnSuccess before each None return and popOnFailure before
    // the null return.
    context.push("editor_migrate_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm migration = null;
    IStrategoTerm oldModel = null;
    TermReference updatesRef = new TermReference();
    IStrategoTerm newModel = null;
    IStrategoTerm input = null;
    // Any other shape skips all steps and goes straight to popOnFailure, so the strategy fails
    // with null.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Index 2 is the third tuple element; it is saved because term is overwritten by the
      // old-model step next.
      ast = term.getSubterm(2);
      
      input = term;
      // The whole 5-tuple, not just the AST, goes in here; input keeps the tuple so the migration
      // block and the failure report can restart from it later.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        oldModel = term;
        
        term = desugar$Mmt_0_0.instance.invoke(context, ast);
        if(term != null)
        {
          IStrategoTerm desugared = term;
          
          // The desugared AST is the current term and oldModel is passed as a term argument;
          // desugared is kept so the fallback report can see what failed to convert.
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
          // Short-circuit fallback: the report runs only when conversion fails, and if the report
          // itself returns a term, that term is used as the migration and the pipeline continues.
          if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
          {
            migration = term;
            
            // The transform step consumes the pair (migration, oldModel); transformInput keeps the
            // pair for the fallback report on the next lines.
            term = termFactory.makeTuple(new IStrategoTerm[]{term, oldModel});
            IStrategoTerm transformInput = term;
            
            term = transform_0_0.instance.invoke(context, term);
            // Same fallback pattern as above: a non-null report result stands in as the new model.
            if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
            {
              newModel = term;
              
              // The migration block starts from the original input tuple, not from the new model.
              term = input;
              {
                IStrategoTerm properties = null;
                IStrategoTerm propertiesForName = null;
                IStrategoTerm propertiesForUser = null;
                IStrategoTerm dbUrl = null;
                IStrategoTerm dbName = null;
                IStrategoTerm dbUser = null;
                IStrategoTerm dbPass = null;
                IStrategoTerm database = null;
                IStrategoTerm gtermDatabase = null;
                IStrategoTerm flushedDatabase = null;
                IStrategoTerm migrated = null;
                IStrategoTerm migratedResult = null;
                IStrategoTerm remaining = null;
                IStrategoTerm updated = null;
                IStrategoTerm sql = null;
                IStrategoTerm flushedUpdate = null;
                IStrategoTerm finalResult = null;
                // any failure inside this block falls back to reporting the failure below
                migrate:
                {
                  // Each property getter below reads from the same properties term, which is why
                  // term is reset to it before each one.
                  term = webdsl_load_properties_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    properties = term;
                    
                    term = webdsl_database_url_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      dbUrl = term;
                      
                      term = properties;
                      propertiesForName = properties;
                      
                      term = webdsl_dbname_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        dbName = term;
                        
                        term = propertiesForName;
                        propertiesForUser = propertiesForName;
                        
                        term = webdsl_dbuser_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          dbUser = term;
                          
                          term = propertiesForUser;
                          
                          term = webdsl_dbpass_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            dbPass = term;
                            
                            // The JDBC entry holds url, name, user and password in that order plus
                            // a fifth constant; the outer ModelDatabase gets an empty list and
                            // None for its other two fields.
                            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{dbUrl, dbName, dbUser, dbPass, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
                            database = term;
                            
                            // The debug call's result only gates the next step; the database term
                            // is passed explicitly to the init call, so the debug output does not
                            // flow onward.
                            term = debug_1_0.instance.invoke(context, editor_2.const2, Const483Lifted.instance);
                            if(term != null)
                            {
                              term = init$Gterm$Database_0_0.instance.invoke(context, database);
                              if(term != null)
                              {
                                gtermDatabase = term;
                                
                                term = debug_1_0.instance.invoke(context, editor_2.const2, Const484Lifted.instance);
                                if(term != null)
                                {
                                  // Flattening and flushing happen before migration so that
                                  // migrate_internal receives the flushed database term.
                                  term = flatten_hibernate_database_0_0.instance.invoke(context, gtermDatabase);
                                  if(term != null)
                                  {
                                    term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      flushedDatabase = term;
                                      
                                      term = debug_1_0.instance.invoke(context, editor_2.const2, Const485Lifted.instance);
                                      if(term != null)
                                      {
                                        // Uses the migration and oldModel from the outer stages,
                                        // so those must be bound before this block is entered.
                                        term = migrate_internal_0_2.instance.invoke(context, flushedDatabase, migration, oldModel);
                                        if(term != null)
                                        {
                                          migrated = term;
                                          
                                          // Keeps the migrate_internal result, because a failed
                                          // flush leaves term null.
                                          IStrategoTerm migratedCopy = term;
                                          term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            // flushing failed: report it with the current stack trace
                                            term = migratedCopy;
                                            TermReference failureRef = new TermReference();
                                            // failureRef was just created, so its value is null
                                            // and it is bound to the migrated term, which
                                            // LogAndExitLifted later receives as its message.
                                            if(failureRef.value == null)
                                            {
                                              failureRef.value = term;
                                            }
                                            else if(failureRef.value != term && !failureRef.value.match(term))
                                            {
                                              break migrate;
                                            }
                                            // The frame names of the current stack become the term
                                            // that report_failure_1_0 works on.
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null)
                                            {
                                              break migrate;
                                            }
                                            LogAndExitLifted aux_lifted_1175 = new LogAndExitLifted();
                                            aux_lifted_1175.message = failureRef;
                                            
                                            // If the report succeeds, execution falls through to
                                            // the steps below as if the flush had worked; only a
                                            // failed report leaves the block.
                                            term = report_failure_1_0.instance.invoke(context, term, aux_lifted_1175);
                                            if(term == null)
                                            {
                                              break migrate;
                                            }
                                          }
                                          // Whether or not the flush on the migrated term
                                          // succeeded, its result is not used: the following steps
                                          // continue from the migrate_internal result.
                                          migratedResult = migrated;
                                          term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1176.instance);
                                          if(term != null)
                                          {
                                            // The term left after deleting tables, not the
                                            // migrated one, feeds the schema update below.
                                            term = delete$Restorable$Tables_0_0.instance.invoke(context, migratedResult);
                                            if(term != null)
                                            {
                                              remaining = term;
                                              
                                              // The schema string is derived from the new model;
                                              // execute$Updates_0_1 then runs it against the
                                              // remaining database term, passed as a term
                                              // argument.
                                              term = m32schema_string_0_0.instance.invoke(context, newModel);
                                              if(term != null)
                                              {
                                                term = execute$Updates_0_1.instance.invoke(context, remaining, term);
                                                if(term != null)
                                                {
                                                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                  if(term != null)
                                                  {
                                                    updated = term;
                                                    
                                                    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1177.instance);
                                                    if(term != null)
                                                    {
                                                      term = updated;
                                                      // updatesRef starts empty, so this binds it to the
                                                      // flushed update result; a different existing
                                                      // binding would abort the block.
                                                      if(updatesRef.value == null)
                                                      {
                                                        updatesRef.value = term;
                                                      }
                                                      else if(updatesRef.value != term && !updatesRef.value.match(term))
                                                      {
                                                        break migrate;
                                                      }
                                                      // The helper receives the reference itself, not a
                                                      // copy of its value, so it sees the same binding
                                                      // that is read back after the call.
                                                      Gterm2sqlHelperLifted aux_lifted_1178 = new Gterm2sqlHelperLifted();
                                                      aux_lifted_1178.argument = updatesRef;
                                                      
                                                      term = gterm2sql_1_1.instance.invoke(context, term, aux_lifted_1178, newModel);
                                                      // The SQL to execute is read from updatesRef, not
                                                      // from gterm2sql's return value; that return value
                                                      // only has to be non-null.
                                                      if(term != null && updatesRef.value != null)
                                                      {
                                                        sql = updatesRef.value;
                                                        
                                                        // After the SQL runs, the cache is flushed once more
                                                        // before the version is stored.
                                                        term = execute$Update_0_1.instance.invoke(context, sql, editor_2.const489);
                                                        if(term != null)
                                                        {
                                                          term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                          if(term != null)
                                                          {
                                                            flushedUpdate = term;
                                                            
                                                            term = debug_1_0.instance.invoke(context, editor_2.const2, Const490Lifted.instance);
                                                            if(term != null)
                                                            {
                                                              finalResult = flushedUpdate;
                                                              
                                                              // The version record pairs the new model with the
                                                              // same constant passed to each debug call; if
                                                              // storing fails, the whole migration is reported as
                                                              // failed even though updates already ran.
                                                              term = termFactory.makeTuple(new IStrategoTerm[]{newModel, editor_2.const2});
                                                              term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
                                                              if(term != null)
                                                              {
                                                                term = finalResult;
                                                                
                                                                // On success the caller receives None, not the
                                                                // database term.
                                                                term = editor_2.constNone0;
                                                                context.popOnSuccess();
                                                                return term;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Reached after any failure or break inside the block; the original input tuple
                // becomes the term again before the failure is reported.
                term = input;
              }
              IStrategoTerm failedInput = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportInput = null;
              {
                failedInput = term;
                // The stack-trace primitive is applied to the original input; if it fails, no
                // report is made and the strategy fails.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null)
                {
                  frames = term;
                  
                  reportInput = failedInput;
                  // Reports with the failed input, a fixed message constant and the collected
                  // frame names.
                  term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const486, frames);
                  if(term != null)
                  {
                    // A reported migration failure still ends in None, the same result as a
                    // successful migration.
                    term = editor_2.constNone0;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // Reached when the input is not a 5-tuple, when the old model, desugaring or fallback-report
    // steps fail, or when the final failure report cannot be produced.
    context.popOnFailure();
    return null;
  }
}
