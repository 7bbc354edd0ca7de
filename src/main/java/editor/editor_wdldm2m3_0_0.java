/*
 * Builds an output file name from a five-field input tuple whose fourth field is a path and whose
 * fifth is a project path, and returns it paired with the app term. The chain loads properties
 * from the whole tuple, resolves the source directory, gets the app, then derives three strings:
 * the directory of the path, and a root and a name read straight from the app. Each string is
 * cleaned with string_replace, then they are joined with constant separators and the entries of
 * constCons0. A failed step jumps to one report block on the original tuple. Success requires both
 * fileName and app to be set.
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

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * The class declares no instance fields; every intermediate term is a local of invoke, so this
   * shared instance carries nothing between calls.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped on each of the three return paths below, with popOnSuccess
    // only when the pair is built.
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm projectPath = null;
    IStrategoTerm app = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // Only a tuple of exactly five subterms is handled. Anything else fails without loading
    // properties, and fields 0 to 2 are never read.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      // saved holds the untouched tuple so the failure report can show the input even after term
      // has been overwritten by a partial result.
      IStrategoTerm saved = term;
      IStrategoTerm properties = null;
      IStrategoTerm dir = null;
      IStrategoTerm appForRoot = null;
      IStrategoTerm dirSearch = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirSubject = null;
      IStrategoTerm root = null;
      IStrategoTerm appForName = null;
      IStrategoTerm rootSearch = null;
      IStrategoTerm rootString = null;
      IStrategoTerm rootSubject = null;
      IStrategoTerm nameSearch = null;
      IStrategoTerm nameString = null;
      IStrategoTerm nameSubject = null;
      // Properties come from the whole tuple. If loading fails, the chain is skipped and the
      // shared failure report runs.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      done:
      {
        fail:
        {
          if(term != null)
          {
            properties = term;
            // The source-directory lookup receives (projectPath, path) in that order. Its result
            // is the subject of get_app, with the properties as argument.
            term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, term, properties);
              if(term != null)
              {
                app = term;
                // app keeps the result for the returned pair, and appForRoot and appForName pass
                // the same term to the root and name lookups.
                appForRoot = term;
                // dirname is applied to the fourth field, not to term, so it does not depend on
                // what get_app left in term.
                term = dirname_0_0.instance.invoke(context, path);
                if(term != null)
                {
                  // Convert to a string, otherwise report the failure with the calling frames
                  IStrategoTerm dirBeforeConcat = term;
                  // Conversion order is concat_strings, is_string, int_to_string, real_to_string,
                  // with the original value restored before each try. For example, a real value
                  // fails the first three and is rendered by real_to_string.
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
                          // With no usable frame list, the local report is skipped and the shared
                          // failure block reports on the original tuple instead.
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            break fail;
                          // The tail drops the first frame name before the remaining names are
                          // passed to report_failure along with const469 and the failing term.
                          dirFrames = ((IStrategoList)term).tail();
                          dirCallers = dirFrames;
                          term = report_failure_0_2.instance.invoke(context, dirCallers, editor_2.const469, dirFailed);
                          // A term returned by report_failure is used as the directory string.
                          // Only a null result abandons the chain.
                          if(term == null)
                            break fail;
                        }
                      }
                    }
                  }
                  dirString = term;
                  dirSearch = editor_2.const4;
                  dirSubject = dirString;
                  // The directory's replacement uses const4 as both search and replacement term.
                  term = string_replace_0_2.instance.invoke(context, dirSubject, dirSearch, editor_2.const4);
                  if(term != null)
                  {
                    dir = term;
                    // term is reset to the app because string_replace left the directory string in
                    // it.
                    term = appForRoot;
                    appForName = appForRoot;
                    // The root is read from the app term here, not from any schema rendering.
                    term = webdsl_app_root_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      IStrategoTerm rootBeforeConcat = term;
                      // Same conversion chain as for the directory. A string root fails
                      // concat_strings and is then kept unchanged by is_string.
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
                              term = report_failure_0_2.instance.invoke(context, rootCallers, editor_2.const469, rootFailed);
                              if(term == null)
                                break fail;
                            }
                          }
                        }
                      }
                      rootString = term;
                      rootSearch = editor_2.const4;
                      rootSubject = rootString;
                      // Occurrences of const4 in the root are replaced by const5.
                      term = string_replace_0_2.instance.invoke(context, rootSubject, rootSearch, editor_2.const5);
                      if(term != null)
                      {
                        root = term;
                        term = appForName;
                        // The name lookup starts again from the app, through appForName, since
                        // term now holds the cleaned root.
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
                                  term = report_failure_0_2.instance.invoke(context, nameCallers, editor_2.const469, nameFailed);
                                  if(term == null)
                                    break fail;
                                }
                              }
                            }
                          }
                          nameString = term;
                          nameSearch = editor_2.const4;
                          nameSubject = nameString;
                          // const4 in the name is replaced by const12 before the name is appended.
                          term = string_replace_0_2.instance.invoke(context, nameSubject, nameSearch, editor_2.const12);
                          if(term != null)
                          {
                            // The parts are joined as dir, const7, root, const7, name, then the
                            // entries of constCons0. With the strings d, r and n, the joined
                            // string begins d, const7, r, const7, n.
                            term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(root, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons0)))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              // The annotations are replaced by the checked list built from
                              // constNil0 before the value is kept as fileName.
                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                              fileName = term;
                              // Jumping past the failure block leaves fileName set, which the
                              // final check relies on.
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
        // Any break fail or null step ends up here. The report is made on the original tuple with
        // the complete frame list, unlike the conversion reports, which drop the first frame.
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
        // Even when report_with_failure returns a term, fileName is still unset, so the check
        // below sends the strategy to failure.
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const470, frames);
        if(term == null) 
        {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // app may be set after a failure that came later in the chain, so both values are checked
      // before building the result.
      if(fileName != null && app != null)
      {
        // The pair holds the joined file name and the app term returned by get_app, not the input
        // tuple.
        term = termFactory.makeTuple(new IStrategoTerm[]{fileName, app});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for a non-matching input and for any run that left fileName or app unset.
    context.popOnFailure();
    return null;
  } 

}
