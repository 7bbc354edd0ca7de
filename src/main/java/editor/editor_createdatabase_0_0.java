/*
 * Creates a project's database from its schema and records the data model version. The strategy
 * takes a five-element tuple whose last two elements are the project name and path. It loads
 * properties, resolves the app and its schema, builds a JDBC database term from the schema's URL,
 * name, user and password, runs the updates against it and flushes the update cache. It then
 * builds a file name from the path and name, reads that file and stores its text together with the
 * app. Any step that fails after the shape check falls through to one error report, and if that
 * report succeeds the strategy still returns None.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no state of its own; each call works only on its locals and the shared context.
 */
public class editor_createdatabase_0_0 extends Strategy 
{ 
  /**
   * Shared singleton through which callers invoke the strategy.
   */
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Every return below is paired with popOnSuccess or popOnFailure, so this frame never stays on
    // the context stack.
    context.push("editor_createdatabase_0_0");
    // Only a 5-tuple is accepted; any other shape skips the labelled block and the error report
    // and fails at once.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Elements 0 to 2 of the tuple are never read here.
      IStrategoTerm projectName = term.getSubterm(3);
      IStrategoTerm projectPath = term.getSubterm(4);
      // Kept so the error report at the end gets the caller's original tuple, not whatever term a
      // failed step left behind.
      IStrategoTerm input = term;
      IStrategoTerm properties = null;
      IStrategoTerm reported = null;
      IStrategoTerm app = null;
      IStrategoTerm schema = null;
      IStrategoTerm dbUrl = null;
      IStrategoTerm dbName = null;
      IStrategoTerm dbUser = null;
      IStrategoTerm database = null;
      IStrategoTerm pathString = null;
      IStrategoTerm pathPart = null;
      IStrategoTerm nameString = null;
      IStrategoTerm stored = null;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // any failure inside this block falls through to the error report below
      withError:
      {
        if(term != null)
        {
          properties = term;
          // The report's result, not the loaded properties, is what get_app receives as its
          // argument at the next step.
          term = editor_report_0_1.instance.invoke(context, properties, editor_2.const474);
          if(term != null)
          {
            reported = term;
            // The source directory lookup takes the pair (path, name), the reverse of their order
            // in the input tuple.
            term = termFactory.makeTuple(projectPath, projectName);
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, term, reported);
              if(term != null)
              {
                app = term;
                term = m32schema_string_0_0.instance.invoke(context, app);
                if(term != null)
                {
                  schema = term;
                  // term is still the schema here; each lookup overwrites term, which is why the
                  // next three lookups first set term back to schema.
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    dbUrl = term;
                    term = schema;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      dbName = term;
                      term = schema;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        dbUser = term;
                        term = schema;
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // The password is the result still held in term. The JDBC term is
                          // wrapped in a ModelDatabase together with an empty list and None.
                          term = termFactory.makeAppl(editor_2._consModelDatabase_3, termFactory.makeAppl(editor_2._consJDBCDatabase_5, dbUrl, dbName, dbUser, term, editor_2.const0), editor_2.constNil0, editor_2.constNone0);
                          database = term;
                          // The report's result only decides whether to go on; the updates use the
                          // saved database term and the schema.
                          term = editor_report_0_1.instance.invoke(context, term,  editor_2.const475);
                          if(term != null)
                          {
                            term = execute$Updates_0_1.instance.invoke(context, database, schema);
                            if(term != null)
                            {
                              term = flush$Update$Cache_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                term = projectPath;
                                IStrategoTerm savedPath = term; /* restore the old subject in case of failure ! */
                                // Turns the path into a string by trying, in order, concatenation
                                // of a string list, an existing string, an int and a real. Each
                                // attempt starts again from savedPath, and the first one that
                                // succeeds supplies pathString.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null) 
                                { 
                                  term = savedPath;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null) 
                                  { 
                                    term = savedPath;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null) 
                                    { 
                                      term = savedPath;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null) 
                                      { 
                                        term = savedPath;
                                        IStrategoTerm failedPath = term; 
                                        IStrategoTerm callerFrames = null; 
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, new Strategy[] { }, new IStrategoTerm[] { });
                                        // With no frame names to report, the whole path conversion
                                        // counts as failed and control jumps to the error report.
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                        {
                                          break withError;
                                        }
                                        // Drops the first frame name before reporting; if the
                                        // report fails, control jumps to the error report, and if
                                        // it succeeds its result is used as the path string.
                                        callerFrames = ((IStrategoList) term).tail();
                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const476, failedPath);
                                        if(term == null)
                                        {
                                          break withError;
                                        }
                                      }
                                    }
                                  }
                                }

                                pathString = term; 
                                // The replaced string, not pathString, becomes the path part of
                                // the file name.
                                term = string_replace_0_2.instance.invoke(context, pathString, editor_2.const4, editor_2.const4);
                                if(term != null)
                                {
                                  pathPart = term; 
                                  term = projectName;
                                  IStrategoTerm savedName = term; /* restore the old subject in case of failure ! */
                                  // The name goes through the same four-step conversion and
                                  // failure reporting as the path above.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null) 
                                  { 
                                    term = savedName;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null) 
                                    { 
                                      term = savedName;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null) 
                                      { 
                                        term = savedName;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null) 
                                        { 
                                          term = savedName;
                                          IStrategoTerm failedName = term; 
                                          IStrategoTerm nameCallerFrames = null; 
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, new Strategy[] { }, new IStrategoTerm[] { });
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                          {
                                            break withError;
                                          }
                                          nameCallerFrames = ((IStrategoList) term).tail();
                                          term = report_failure_0_2.instance.invoke(context, nameCallerFrames, editor_2.const476, failedName);
                                          if(term == null)
                                          {
                                            break withError;
                                          }
                                        }
                                      }
                                    }
                                  }

                                  nameString = term; 
                                  // Here the const4 text is replaced by const296 before the name
                                  // joins the file name.
                                  term = string_replace_0_2.instance.invoke(context, nameString, editor_2.const4, editor_2.const296);
                                  if(term != null)
                                  {
                                    // Joins three strings in order: the path part, the const7
                                    // separator and the converted name.
                                    term = termFactory.makeListCons(pathPart, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      // Attaches an empty annotation list, so the file name passed
                                      // on to the read carries no annotations.
                                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                      IStrategoTerm fileName = term; /* restore the old subject in case of failure ! */
                                      // If the read fails, errf is called with the file name. Its
                                      // result, if any, takes the place of the file text, and if
                                      // it fails control jumps to the error report.
                                      term = read_text_file_0_0.instance.invoke(context, term);
                                      if(term == null) 
                                      { 
                                        term = fileName;
                                        term = errf_0_1.instance.invoke(context, fileName, editor_2.const477);
                                        if(term == null)
                                        {
                                          break withError;
                                        }
                                      }

                                      // The stored version is built from the pair (app, file
                                      // text), with the app resolved earlier.
                                      term = termFactory.makeTuple(app, term);
                                      term = webdsl_store_datamodel_version_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        stored = term; 
                                        // Reports what the store returned; that result is then
                                        // thrown away and None is returned.
                                        term = editor_report_0_1.instance.invoke(context, stored,  editor_2.const478);
                                        if(term != null)
                                        {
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
      // Every failure inside the block ends here, with term reset to the original tuple.
      term = input;
      IStrategoTerm frames = null; 
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, new Strategy[] { }, new IStrategoTerm[] { });
      if(term != null)
      {
        frames = term; 
        // The failure is reported together with the input and the frame names. If this report
        // succeeds, the strategy succeeds with None even though the work did not finish.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const479, frames);
        if(term != null)
        {
          term = editor_2.constNone0;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when the input is not a 5-tuple, or when the frame names or the failure report could
    // not be obtained.
    context.popOnFailure();
    return null;
  }

}
