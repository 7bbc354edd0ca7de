/*
 * Formats a message from the term held in i_465 and the current term, returning one concatenated
 * string. Each operand is converted to a string by concat_strings, is_string, int_to_string or
 * real_to_string, tried in turn. A value none of these accept is handed to report_failure with
 * const269. The two strings are rewritten and then concatenated between fixed constant pieces.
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
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted919 extends Strategy 
{ 
  /**
   * First message operand, bound by the enclosing strategy. If it is unbound, the strategy fails
   * immediately.
   */
  TermReference i_465;

  // Builds a message string from the term in i_465 and the current term
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Keeps the incoming term for the second operand, because term is overwritten while the first
    // one is converted.
    IStrategoTerm inputTerm = term;
    if (i_465.value != null)
    {
      term = i_465.value;
      IStrategoTerm opr1_1_0 = term;
      // Each fallback restarts from the saved operand: a string list is joined, a string is kept,
      // and numbers are printed.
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
              // When frame names cannot be obtained as a non-empty list, the strategy fails
              // without reporting.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
              {
                return null;
              }
              // The head frame is dropped, and the remaining names go to report_failure together
              // with the value that could not be converted.
              IStrategoTerm frames = ((IStrategoList) term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const269, errval);
              if (term == null)
              {
                return null;
              }
            }
          }
        }
      }
      // In the first operand, occurrences of editor_2.const4 become editor_2.const5.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const5);
      if (term != null)
      {
        IStrategoTerm firstPart = term;
        // Switches to the input term saved at entry for the second operand.
        term = inputTerm;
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
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const269, errval);
                if (term == null)
                {
                  return null;
                }
              }
            }
          }
        }
        // The second operand gets editor_2.const4 replaced by editor_2.const270, a different
        // replacement from the first operand.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const4, editor_2.const270);
        if (term != null)
        {
          // The final list is const272, the first operand, const271, the second operand, then the
          // elements of the constant list constCons17 as its tail, all concatenated into one
          // string.
          term = termFactory.makeListCons(editor_2.const272,
                  termFactory.makeListCons(firstPart,
                  termFactory.makeListCons(editor_2.const271,
                  termFactory.makeListCons(term, (IStrategoList) editor_2.constCons17))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Annotating with the empty list leaves the resulting string unannotated.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            return term;
          }
        }
      }
    }
    // Reached when i_465 is unbound or any conversion, replacement or concatenation fails.
    return null;
  } 

  public lifted919() { 
  } 
}
