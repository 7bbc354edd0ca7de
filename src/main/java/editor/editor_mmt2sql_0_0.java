/*
 * Builds a pair of an output filename and generated SQL from a five-element builder tuple: its
 * third element (ws) feeds mmt2sql_0_0 and its fourth (fn) is the source path. The first attempt
 * derives the model with mobl_old_dm_0_1 from the extension-less base name of fn, and names the
 * output after fn's directory and mobl_app_name_0_0. If that yields no result, a second attempt
 * loads WebDSL properties from the whole tuple, derives the model with webdsl_old_dm_0_0, and adds
 * an application-root segment to the name. The frame pushed on entry is popped exactly once on
 * every return path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.base_filename_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_extension_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no per-call state, so the static instance can be reused across invocations; all working
 * values are locals of invoke.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  /**
   * Returns the (filename, sql) tuple on success or null on failure, following the Stratego
   * convention that a null term means the strategy failed, so callers must read null as failure
   * rather than as an empty result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    // Kept so the fallback can restart from the untouched input, since term is overwritten by
    // every step of the first attempt.
    final IStrategoTerm original_term = term;
    // Pushes this strategy's name onto the context's frame stack; each return below pairs it with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("editor_mmt2sql_0_0");
    IStrategoTerm ws = null;
    IStrategoTerm sql = null;
    IStrategoTerm fn = null;
    IStrategoTerm filename = null;
    IStrategoTerm matched = null;
    // Leaving this labelled block without returning, whether the input has the wrong shape or the
    // mobl attempt fails, always leads into the WebDSL attempt below.
    mobl:
    {
      // the builder input is a 5-tuple (type 7)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        // Only subterms 2 and 3 are read; subterms 0, 1 and 4 are ignored.
        ws = term.getSubterm(2);
        fn = term.getSubterm(3);
        matched = term;
        IStrategoTerm saved = term;
        IStrategoTerm f = null;
        IStrategoTerm webdsl = null;
        IStrategoTerm dir = null;
        f = term;
        // Takes the base name of the path and then strips its extension, e.g. a path ending in
        // x/shop.mobl gives shop.
        term = base_filename_0_0.instance.invoke(context, fn);
        done:
        {
          failed:
          {
            if (term == null)
              break failed;
            term = remove_extension_0_0.instance.invoke(context, term);
            if (term == null)
              break failed;
            // Runs on the whole tuple f with the stripped name as its term argument; the resulting
            // model is paired with ws as the input to mmt2sql_0_0.
            term = mobl_old_dm_0_1.instance.invoke(context, f, term);
            if (term == null)
              break failed;
            webdsl = term;
            term = termFactory.makeTuple(ws, webdsl);
            term = mmt2sql_0_0.instance.invoke(context, term);
            if (term == null)
              break failed;
            sql = term;
            // The output directory comes from the original path, not from the model, so the
            // translation only has to succeed for this step to run.
            term = dirname_0_0.instance.invoke(context, fn);
            if (term == null)
              break failed;
            // convert to a string: concat-strings, is-string, int-to-string, real-to-string, else report
            IStrategoTerm dir_input = term;
            // For example, a list of strings is joined by concat_strings, a lone string fails that
            // step and passes is_string unchanged, and an integer 3 becomes the string 3 via
            // int_to_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = dir_input;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = dir_input;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = dir_input;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = dir_input;
                    // Reached only when all four conversions fail: the frame names are fetched,
                    // the first is dropped, and report_failure_0_2 is called with editor_2.const9
                    // and the unconverted value. An empty or non-list result counts as failure.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break failed;
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const9, dir_input);
                    if (term == null)
                      break failed;
                  }
                }
              }
            }
            // The converted directory goes through string_replace_0_2 with editor_2.const4 in both
            // argument positions before being kept as dir.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
            if (term == null)
              break failed;
            dir = term;
            // The application name is derived from the source path, then converted to a string and
            // rewritten by replacing editor_2.const4 with editor_2.const5.
            term = mobl_app_name_0_0.instance.invoke(context, fn);
            if (term == null)
              break failed;
            IStrategoTerm appname_input = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = appname_input;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = appname_input;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = appname_input;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = appname_input;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break failed;
                    IStrategoTerm frames = ((IStrategoList)term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const9, appname_input);
                    if (term == null)
                      break failed;
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const5);
            if (term == null)
              break failed;
            // Assembles the list dir, editor_2.const7, the name, then the elements of
            // editor_2.constCons1; concat_strings_0_0 joins them in that order into one string.
            term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons1)));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
              break failed;
            // Replaces the joined string's annotations with editor_2.constNil0, as checked by
            // Term.checkListAnnos.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            filename = term;
            break done;
          }
          // Reached on any failure in the mobl steps. report_with_failure_0_2 gets the untouched
          // input, editor_2.const11 and the current frame names; a null from either call leaves
          // the block so the fallback runs.
          term = saved;
          IStrategoTerm frame_names = null;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break mobl;
          frame_names = term;
          term = report_with_failure_0_2.instance.invoke(context, saved, editor_2.const11, frame_names);
          if (term == null)
            break mobl;
        }
        term = matched;
        // Both values are set only on the full success path, so a report that returns non-null
        // still falls through to the fallback instead of returning a partial tuple.
        if (filename != null && sql != null) {
          term = termFactory.makeTuple(filename, sql);
          context.popOnSuccess();
          return term;
        }
      }
    }
    // fall back to the WebDSL project layout
    term = original_term;
    IStrategoTerm ws2 = null;
    IStrategoTerm sql2 = null;
    IStrategoTerm fn2 = null;
    IStrategoTerm filename2 = null;
    IStrategoTerm matched2 = null;
    // The shape check is repeated because control also arrives here when the input was never a
    // five-element tuple; such input fails outright.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 5) {
      context.popOnFailure();
      return null;
    }
    ws2 = term.getSubterm(2);
    fn2 = term.getSubterm(3);
    matched2 = term;
    IStrategoTerm saved2 = term;
    IStrategoTerm webdsl2 = null;
    IStrategoTerm dir2 = null;
    IStrategoTerm app_root = null;
    // Unlike the mobl attempt, the model is derived from the whole input tuple through
    // webdsl_load_properties_0_0 and then webdsl_old_dm_0_0, without using the file's base name.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    done2:
    {
      failed2:
      {
        if (term == null)
          break failed2;
        term = webdsl_old_dm_0_0.instance.invoke(context, term);
        if (term == null)
          break failed2;
        webdsl2 = term;
        term = termFactory.makeTuple(ws2, webdsl2);
        term = mmt2sql_0_0.instance.invoke(context, term);
        if (term == null)
          break failed2;
        sql2 = term;
        term = dirname_0_0.instance.invoke(context, fn2);
        if (term == null)
          break failed2;
        IStrategoTerm dir_input = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = dir_input;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = dir_input;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = dir_input;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = dir_input;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break failed2;
                IStrategoTerm frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const9, dir_input);
                if (term == null)
                  break failed2;
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
        if (term == null)
          break failed2;
        dir2 = term;
        term = sql2;
        // The application root, and below it the application name, are both computed from the SQL
        // result sql2 rather than from the path, so mmt2sql_0_0 must succeed before either can be
        // produced.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term == null)
          break failed2;
        IStrategoTerm root_input = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = root_input;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = root_input;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = root_input;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = root_input;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break failed2;
                IStrategoTerm frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const9, root_input);
                if (term == null)
                  break failed2;
              }
            }
          }
        }
        // The root has editor_2.const4 replaced by editor_2.const5, while the name below uses
        // editor_2.const12 as the replacement instead.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const5);
        if (term == null)
          break failed2;
        app_root = term;
        term = sql2;
        term = webdsl_app_name_0_0.instance.invoke(context, term);
        if (term == null)
          break failed2;
        IStrategoTerm appname_input = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = appname_input;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = appname_input;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = appname_input;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = appname_input;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break failed2;
                IStrategoTerm frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const9, appname_input);
                if (term == null)
                  break failed2;
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const12);
        if (term == null)
          break failed2;
        // Joins dir2, editor_2.const7, app_root, editor_2.const7 again, the name, and the elements
        // of editor_2.constCons1; compared with the mobl path, this adds the root segment and a
        // second editor_2.const7.
        term = termFactory.makeListCons(dir2, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(app_root, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons1)))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break failed2;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        filename2 = term;
        break done2;
      }
      // On failure the input is reported with editor_2.const11. Unlike in the first attempt there
      // is nothing left to try, so a null from either call fails the whole strategy.
      term = saved2;
      IStrategoTerm frame_names = null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frame_names = term;
      term = report_with_failure_0_2.instance.invoke(context, saved2, editor_2.const11, frame_names);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = matched2;
    // Covers the case where the report returned non-null without the success path having set
    // filename2 and sql2.
    if (filename2 == null || sql2 == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(filename2, sql2);
    context.popOnSuccess();
    return term;
  }
}
