/*
 * Joins the directory held in e_437 and the current entry into one path string, then tries to
 * empty and remove that path. Each operand is first turned into a string by concat_strings,
 * is_string, int_to_string or real_to_string, tried in that order. An operand that none of these
 * accept goes to report_failure with the caller frame names. Any failed step makes the whole
 * strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted900 extends Strategy 
{ 
  /**
   * The directory operand, shared by reference with the enclosing strategy. It must be bound
   * before invoke runs, or the strategy fails at once.
   */
  TermReference e_437;

  // Builds a path from the directory in e_437 and the current entry, then tries to empty and remove it
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Keeps the incoming entry, because term is reused for the directory and has to be restored
    // later.
    IStrategoTerm entryTerm = term;
    if (e_437.value != null)
    {
      term = e_437.value;
      IStrategoTerm opr1_1_0 = term;
      // Tries the conversions in order, falling back to the saved operand after each failure: a
      // list of strings is concatenated, a string is kept, and integers and reals are printed.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = opr1_1_0;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = opr1_1_0;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = opr1_1_0;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = opr1_1_0;
              IStrategoTerm errval = term;
              // Fetches the current frame names. A missing, non-list or empty result fails here
              // instead of reporting.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
              {
                return null;
              }
              // Drops the head frame name before passing the rest to report_failure with const262
              // and the offending value.
              IStrategoTerm frames = ((IStrategoList) term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const262, errval);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const4);
      if (term != null)
      {
        IStrategoTerm dirString = term;
        // Restores the entry saved at the start, now that the directory string is stored in
        // dirString.
        term = entryTerm;
        IStrategoTerm opr1_1_1 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = opr1_1_1;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = opr1_1_1;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = opr1_1_1;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = opr1_1_1;
                IStrategoTerm errval = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                {
                  return null;
                }
                IStrategoTerm frames = ((IStrategoList) term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const262, errval);
                if (term == null)
                {
                  return null;
                }
              }
            }
          }
        }
        // Rewrites occurrences of editor_2.const4 in the entry string to editor_2.const22 before
        // it is joined to the directory.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const22);
        if (term != null)
        {
          // The path is the concatenation of three pieces: the directory string, editor_2.const7
          // and the rewritten entry.
          term = termFactory.makeListCons(dirString,
                  termFactory.makeListCons(editor_2.const7,
                  termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Annotating with the empty list leaves the path string with no annotations.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            // Both steps are wrapped in try, so a failed emptying or removal is ignored and the
            // path is still returned. The directory is emptied before removal is attempted.
            term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
            if (term != null)
            {
              term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    // Reached when e_437 is unbound or any conversion, replacement or concatenation fails.
    return null;
  } 

  public lifted900() { 
  } 
}
