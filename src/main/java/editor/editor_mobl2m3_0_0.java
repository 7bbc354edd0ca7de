/*
 * Produces a pair of an output filename and the result of mobl2m3_0_0 from a five-element builder
 * tuple. mobl2m3_0_0 runs on the tuple's third element. The filename is built from the directory
 * of the fourth element (the source path) and from mobl_app_name_0_0 of that path, each converted
 * to a string and rewritten with string_replace_0_2, then joined with editor_2.const7 and the
 * elements of editor_2.constCons0. Any failing step is reported once and makes the whole strategy
 * fail; there is no second attempt.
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

/**
 * Holds no per-call state; the static instance is reused and all working values are locals of
 * invoke.
 */
public class editor_mobl2m3_0_0 extends Strategy 
{ 
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  /**
   * Returns (filename, m3), or null for failure; the frame pushed on entry is popped exactly once
   * on every exit.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    context.push("editor_mobl2m3_0_0");
    IStrategoTerm ws = null;
    IStrategoTerm m3 = null;
    IStrategoTerm fn = null;
    IStrategoTerm filename = null;
    IStrategoTerm matched = null;
    // the builder input is a 5-tuple (type 7)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      ws = term.getSubterm(2);
      fn = term.getSubterm(3);
      matched = term;
      IStrategoTerm saved = term;
      IStrategoTerm dir = null;
      // The translation needs only subterm 2 and runs before any naming work, so if it fails the
      // filename steps are skipped and control goes straight to the report.
      term = mobl2m3_0_0.instance.invoke(context, ws);
      done:
      {
        failed:
        {
          if (term == null)
            break failed;
          m3 = term;
          term = dirname_0_0.instance.invoke(context, fn);
          if (term == null)
            break failed;
          // convert to a string: concat-strings, is-string, int-to-string, real-to-string, else report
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
                    break failed;
                  IStrategoTerm frames = ((IStrategoList)term).tail();
                  // Failure reports in this strategy use editor_2.const3, where the SQL builder
                  // uses editor_2.const9.
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const3, dir_input);
                  if (term == null)
                    break failed;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
          if (term == null)
            break failed;
          dir = term;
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
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const3, appname_input);
                  if (term == null)
                    break failed;
                }
              }
            }
          }
          // The app name has editor_2.const4 replaced by editor_2.const5, the same rewrite the SQL
          // builder's mobl path applies.
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const5);
          if (term == null)
            break failed;
          // Same join as the SQL builder's mobl path, except the tail list is editor_2.constCons0
          // instead of editor_2.constCons1.
          term = termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          filename = term;
          break done;
        }
        // Reports the untouched input with editor_2.const8 and the current frame names; a null
        // from either call fails the strategy.
        term = saved;
        IStrategoTerm frame_names = null;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frame_names = term;
        term = report_with_failure_0_2.instance.invoke(context, saved, editor_2.const8, frame_names);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = matched;
      // Both values are set only when the success path ran; a non-null report result without them
      // still ends in failure below.
      if (filename != null && m3 != null) {
        term = termFactory.makeTuple(filename, m3);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
