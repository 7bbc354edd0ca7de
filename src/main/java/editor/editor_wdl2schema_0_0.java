/*
 * Builds an output file name and a schema text from a five-field input tuple whose fourth field is
 * a path and whose fifth is a project path. One chain runs in order: load properties from the
 * whole tuple, resolve the source directory, get the app and render it through m32schema_string.
 * Then it derives three strings, the path's directory plus a root and a name read from that schema
 * result, cleans each with string_replace and concatenates them. Any failed step jumps to a shared
 * report block. (fileName, schemaText) is returned only when the chain reaches its end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  /**
   * No instance fields are declared and all working terms live in locals of invoke, so this one
   * instance serves every call.
   */
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The pushed frame name must be popped on each exit. Every return below is preceded by
    // popOnSuccess or popOnFailure.
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm projectPath = null;
    IStrategoTerm schema = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    IStrategoTerm schemaText = null;
    IStrategoTerm restored = null;
    // Any term other than a tuple of exactly five subterms skips all work and fails at the bottom.
    // Fields 0 to 2 are never read.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      // saved keeps the original tuple so the failure report is made against the input, not
      // against whatever partial result term holds when a step fails.
      IStrategoTerm saved = term;
      IStrategoTerm app = null;
      IStrategoTerm properties = null;
      IStrategoTerm dir = null;
      IStrategoTerm schemaForRoot = null;
      IStrategoTerm dirSearch = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirSubject = null;
      IStrategoTerm root = null;
      IStrategoTerm schemaForName = null;
      IStrategoTerm rootSearch = null;
      IStrategoTerm rootString = null;
      IStrategoTerm rootSubject = null;
      IStrategoTerm nameSearch = null;
      IStrategoTerm nameString = null;
      IStrategoTerm nameSubject = null;
      // Properties are loaded from the whole tuple, not from one field. A null result falls out of
      // the chain into the failure report.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      done:
      {
        fail:
        {
          if(term != null)
          {
            properties = term;
            // get_source_dir receives (projectPath, path) in that order. Its result becomes the
            // subject of get_app, with the loaded properties as argument.
            term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, term, properties);
              if(term != null)
              {
                app = term;
                // The schema result is kept in schema for the final text. It is also the subject
                // for the root and name lookups further down.
                term = m32schema_string_0_0.instance.invoke(context, app);
                if(term != null)
                {
                  schema = term;
                  schemaForRoot = term;
                  // dirname takes the directory part of the fourth field; with the standard
                  // library, "a/b/c.app" gives "a/b".
                  term = dirname_0_0.instance.invoke(context, path);
                  if(term != null)
                  {
                    // Convert to a string, otherwise report the failure with the calling frames
                    IStrategoTerm dirBeforeConcat = term;
                    // Each conversion is tried in turn, and the original term is put back before
                    // the next try because a failed strategy leaves term null. For example, an
                    // integer 3 fails concat_strings and is_string, then int_to_string yields "3".
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = dirBeforeConcat;
                      IStrategoTerm dirBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = dirBeforeIsString;
                        IStrategoTerm dirBeforeInt = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = dirBeforeInt;
                          IStrategoTerm dirBeforeReal = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = dirBeforeReal;
                            IStrategoTerm dirFailed = null;
                            IStrategoTerm dirFrames = null;
                            IStrategoTerm dirCallers = null;
                            dirFailed = term;
                            // If no frame names can be listed, or the list is empty, this local
                            // report is skipped and control goes to the shared failure report.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break fail;
                            // The first frame name is dropped and the remaining names become the
                            // subject of report_failure, with const471 and the unconvertible term
                            // as its arguments.
                            dirFrames = ((IStrategoList)term).tail();
                            dirCallers = dirFrames;
                            term = report_failure_0_2.instance.invoke(context, dirCallers, editor_2.const471, dirFailed);
                            // If report_failure returns a term, that term continues as the
                            // directory string. Only a null result aborts the chain.
                            if(term == null)
                              break fail;
                          }
                        }
                      }
                    }
                    dirString = term;
                    dirSearch = editor_2.const4;
                    dirSubject = dirString;
                    // Search and replacement are both const4 here, whereas the root and name steps
                    // below map const4 to const5 and const12.
                    term = string_replace_0_2.instance.invoke(context, dirSubject, dirSearch, editor_2.const4);
                    if(term != null)
                    {
                      dir = term;
                      // term is reset to the schema result because string_replace left the
                      // directory string in it. schemaForName keeps the same value for the name
                      // lookup.
                      term = schemaForRoot;
                      schemaForName = schemaForRoot;
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm rootBeforeConcat = term;
                        // The conversion chain for the root mirrors the directory one. A root that
                        // is already a string fails concat_strings and then passes through
                        // is_string unchanged.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = rootBeforeConcat;
                          IStrategoTerm rootBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = rootBeforeIsString;
                            IStrategoTerm rootBeforeInt = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = rootBeforeInt;
                              IStrategoTerm rootBeforeReal = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = rootBeforeReal;
                                IStrategoTerm rootFailed = null;
                                IStrategoTerm rootFrames = null;
                                IStrategoTerm rootCallers = null;
                                rootFailed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  break fail;
                                rootFrames = ((IStrategoList)term).tail();
                                rootCallers = rootFrames;
                                term = report_failure_0_2.instance.invoke(context, rootCallers, editor_2.const471, rootFailed);
                                if(term == null)
                                  break fail;
                              }
                            }
                          }
                        }
                        rootString = term;
                        rootSearch = editor_2.const4;
                        rootSubject = rootString;
                        // Occurrences of const4 in the root are replaced by const5 before the root
                        // becomes the middle part of the file name.
                        term = string_replace_0_2.instance.invoke(context, rootSubject, rootSearch, editor_2.const5);
                        if(term != null)
                        {
                          root = term;
                          term = schemaForName;
                          // The name is read from the same schema result as the root, not from the
                          // app term.
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm nameBeforeConcat = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = nameBeforeConcat;
                              IStrategoTerm nameBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = nameBeforeIsString;
                                IStrategoTerm nameBeforeInt = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = nameBeforeInt;
                                  IStrategoTerm nameBeforeReal = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = nameBeforeReal;
                                    IStrategoTerm nameFailed = null;
                                    IStrategoTerm nameFrames = null;
                                    IStrategoTerm nameCallers = null;
                                    nameFailed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      break fail;
                                    nameFrames = ((IStrategoList)term).tail();
                                    nameCallers = nameFrames;
                                    term = report_failure_0_2.instance.invoke(context, nameCallers, editor_2.const471, nameFailed);
                                    if(term == null)
                                      break fail;
                                  }
                                }
                              }
                            }
                            nameString = term;
                            nameSearch = editor_2.const4;
                            nameSubject = nameString;
                            term = string_replace_0_2.instance.invoke(context, nameSubject, nameSearch, editor_2.const12);
                            if(term != null)
                            {
                              // The parts are joined in this order: dir, const7, root, const7,
                              // name, then the entries of constCons73. With the strings d, r and
                              // n, the result begins d, const7, r, const7, n.
                              term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(root, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons73)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // The annotations of the joined string are replaced by the list
                                // that checkListAnnos builds from constNil0, and the result is
                                // stored as fileName.
                                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                fileName = term;
                                // Leaving through done skips the failure report, because fileName
                                // now holds a value.
                                break done;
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
        // This block is reached by any break fail or by any step in the chain that returned null.
        // The report uses the original tuple and the full frame list, without dropping the first
        // entry as the conversion reports do.
        term = saved;
        IStrategoTerm failedInput = null;
        IStrategoTerm frames = null;
        IStrategoTerm reportInput = null;
        failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reportInput = failedInput;
        // If report_with_failure returns a term, control still falls through to the checks below,
        // where the unset fileName makes the strategy fail.
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const473, frames);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      restored = input;
      // schema can already be set after a failed later step, so this check alone does not prove
      // success. The fileName check is what decides.
      if(schema != null)
      {
        // The schema result is concatenated again to give schemaText, so it has to be a list that
        // concat_strings accepts; any other shape makes the strategy fail.
        term = concat_strings_0_0.instance.invoke(context, schema);
        if(term != null)
        {
          schemaText = term;
          term = restored;
          if(fileName != null)
          {
            // The result pairs the file name with the schema text. The input tuple itself is not
            // part of it.
            term = termFactory.makeTuple(new IStrategoTerm[]{fileName, schemaText});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Reached for a non-matching input and for every path that leaves fileName or schemaText
    // unset.
    context.popOnFailure();
    return null;
  } 

}
