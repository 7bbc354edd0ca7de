/*
 * Turns the bound message and the input term into strings, runs string_replace_0_2 on each, and
 * joins message, const7 and input into one string that empty_dir_0_0 and remove_file_0_0 are then
 * tried on. Both conversions use the same cascade of fallbacks, and a value none of them can
 * convert reaches report_failure_0_2 with the current stack. Only an unbound message or a failing
 * replace, join or report makes the strategy fail.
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

// Joins the stringified message and input, then tries to remove the result as an empty directory and as a file.
@SuppressWarnings({"all"}) final class ReportPathError extends Strategy 
{ 
  // Term to report; it must be bound or the strategy fails before any conversion.
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term3 = null;
    IStrategoTerm term5 = null;
    IStrategoTerm term6 = null;
    IStrategoTerm term7 = null;
    IStrategoTerm term8 = null;
    IStrategoTerm term9 = null;
    // term2 keeps the input so it can be converted after the message, since term is reused for
    // every step.
    term2 = term;
    if (this.message.value != null)
      {
        term = this.message.value;
        term5 = term;
        // Conversion order: a list of strings is joined, a string passes through, then int and
        // real are formatted; for example a message of 3 fails the first two steps and becomes
        // "3".
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          {
            term = term5;
            term6 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null)
              {
                term = term6;
                term6 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                  {
                    term = term6;
                    term6 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                      {
                        term = term6;
                        term8 = null;
                        term9 = null;
                        term8 = term;
                        // When no conversion applies, the frame names of the stack are fetched; an
                        // empty or non-list result fails the strategy.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term != null && term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
                          {
                            // The tail drops the first frame name, and the remaining frames go to
                            // report_failure_0_2 with const262 and the value that could not be
                            // converted.
                            term9 = ((IStrategoList)term).tail();
                            term6 = term9;
                            term = report_failure_0_2.instance.invoke(context, term6, editor_2.const262, term8);
                            if (term == null)
                              {
                                return null;
                              }
                          }
                        else
                          return null;
                      }
                  }
              }
          }
        // If report_failure_0_2 returned a term, that term is used as the converted string from
        // here on.
        term3 = term;
        term = editor_2.const4;
        term5 = term;
        term6 = term3;
        // The converted message goes through string_replace_0_2 with const4 as both term arguments
        // and becomes term1, the first piece of the joined string.
        term = string_replace_0_2.instance.invoke(context, term6, term5, editor_2.const4);
        if (term != null)
          {
            term1 = term;
            // The input saved in term2 now runs through the same conversion cascade, with term7 as
            // its backup copy.
            term = term2;
            term6 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
              {
                term = term6;
                term7 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                  {
                    term = term7;
                    term7 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                      {
                        term = term7;
                        term7 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                          {
                            term = term7;
                            term8 = null;
                            term9 = null;
                            term8 = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term != null && term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
                              {
                                term9 = ((IStrategoList)term).tail();
                                term7 = term9;
                                term = report_failure_0_2.instance.invoke(context, term7, editor_2.const262, term8);
                                if (term == null)
                                  {
                                    return null;
                                  }
                              }
                            else
                              return null;
                          }
                      }
                  }
              }
            term3 = term;
            term = editor_2.const4;
            term5 = term;
            term6 = term3;
            // The converted input is passed const4 and const22 here, where the message got const4
            // twice.
            term = string_replace_0_2.instance.invoke(context, term6, term5, editor_2.const22);
            if (term != null)
              {
                // The list is message, const7, input in that order, so const7 always sits between
                // the two converted strings.
                term = termFactory.makeListCons(term1, termFactory.makeListCons(editor_2.const7, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                  {
                    // Annotations are reset to constNil0 before the file operations.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    // try_1_0 keeps the term when empty_dir_0_0 fails, so the removal below still
                    // runs; if empty_dir_0_0 succeeds, its result is what remove_file_0_0 sees.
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
    return null;
  }
}
