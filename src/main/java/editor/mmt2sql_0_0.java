/*
 * Converts a pair of an mmt term and an m3 term into the result of mmt2sql_0_1. It first tries
 * io_wrap_1_0 with a lifted934 strategy and returns that result if it succeeds. Otherwise it
 * desugars and annotates both halves of the pair itself, reports any failure with the stack frame
 * names, and calls mmt2sql_0_1. If that attempt yields nothing, it repeats the whole sequence with
 * io_wrap_1_0 and lifted935, and this time every failure ends the strategy with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
   public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("mmt2sql_0_0");
      IStrategoTerm switch_var_0 = term;
      // Two fresh, empty references are placed in the lifted strategy's fields before io_wrap_1_0
      // runs it.
      TermReference wrapped_0 = new TermReference();
      TermReference wrapped_1 = new TermReference();
      lifted934 sig_1 = new lifted934();
      sig_1.m_468 = wrapped_0;
      sig_1.n_468 = wrapped_1;
      term = io_wrap_1_0.instance.invoke(context, term, sig_1);
      if(term == null)
      {
         // io-wrap failed: desugar the (mmt, m3) pair directly
         term = switch_var_0;
         IStrategoTerm switch_entered_0 = term;
         IStrategoTerm m3_0 = null;
         IStrategoTerm db_schema_0 = null;
         IStrategoTerm mmt_0 = null;
         IStrategoTerm final_schema_0 = null;
         IStrategoTerm matched_1 = null;
         attempt_0:
         {
            // Only a two-element tuple is handled here; anything else, such as a three-tuple or a
            // plain string, skips to the second io_wrap_1_0 attempt.
            if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
               mmt_0 = term.getSubterm(0);
               m3_0 = term.getSubterm(1);
               matched_1 = term;
               IStrategoTerm before_desugar_0 = term;
               // m3 is processed first, and its desugared, annotated form becomes db_schema_0; the
               // same two steps on mmt then give final_schema_0. A null from any of the four steps
               // leaves final_schema_0 null.
               term = desugar$M3_0_0.instance.invoke(context, m3_0);
               desugared_0:
               {
                  if(term != null)
                  {
                     term = add$Source$Annotations_0_0.instance.invoke(context, term);
                     if(term != null)
                     {
                        db_schema_0 = term;
                        term = desugar$Mmt_0_0.instance.invoke(context, mmt_0);
                        if(term != null)
                        {
                           term = add$Source$Annotations_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              final_schema_0 = term;
                              break desugared_0;
                           }
                        }
                     }
                  }
                  // On failure the report is made on the original pair with const268 and the frame
                  // names; a null from the primitive or from the report jumps to the second
                  // attempt.
                  term = before_desugar_0;
                  IStrategoTerm loc_0 = null;
                  IStrategoTerm frames_0 = null;
                  IStrategoTerm msg_0 = null;
                  loc_0 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null) {break attempt_0;}
                  frames_0 = term;
                  msg_0 = loc_0;
                  term = report_with_failure_0_2.instance.invoke(context, msg_0, editor_2.const268, frames_0);
                  if(term == null) {break attempt_0;}
               }
               term = matched_1;
               // A null final_schema_0 here means the report path ran and returned a term, so
               // mmt2sql_0_1 is skipped and the second attempt follows.
               if(final_schema_0 != null)
               {
                  // The annotated mmt is the subject and the annotated m3 is the argument.
                  term = mmt2sql_0_1.instance.invoke(context, final_schema_0, db_schema_0);
                  if(term != null) {context.popOnSuccess();return term;}
               }
            }
         }
         // Every path out of the first attempt that did not return lands here, with the original
         // input.
         term = switch_entered_0;
         IStrategoTerm switch_entered_1 = term;
         TermReference wrapped_2 = new TermReference();
         TermReference wrapped_3 = new TermReference();
         lifted935 sig_1_1 = new lifted935();
         sig_1_1.v_467 = wrapped_2;
         sig_1_1.w_467 = wrapped_3;
         // A success from the second io_wrap_1_0 is returned unchanged at the end.
         term = io_wrap_1_0.instance.invoke(context, term, sig_1_1);
         if(term == null)
         {
            term = switch_entered_1;
            IStrategoTerm m3_1 = null;
            IStrategoTerm db_schema_1 = null;
            IStrategoTerm mmt_1 = null;
            IStrategoTerm final_schema_1 = null;
            IStrategoTerm matched_2 = null;
            // From here on failures are final: a non-pair input fails the whole strategy.
            if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {context.popOnFailure();return null;}
            mmt_1 = term.getSubterm(0);
            m3_1 = term.getSubterm(1);
            matched_2 = term;
            IStrategoTerm before_desugar_1 = term;
            term = desugar$M3_0_0.instance.invoke(context, m3_1);
            desugared_1:
            {
               if(term != null)
               {
                  term = add$Source$Annotations_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                     db_schema_1 = term;
                     term = desugar$Mmt_0_0.instance.invoke(context, mmt_1);
                     if(term != null)
                     {
                        term = add$Source$Annotations_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           final_schema_1 = term;
                           break desugared_1;
                        }
                     }
                  }
               }
               term = before_desugar_1;
               IStrategoTerm loc_1 = null;
               IStrategoTerm frames_1 = null;
               IStrategoTerm msg_1 = null;
               loc_1 = term;
               // Unlike the first attempt, a failing stack-trace primitive or report ends the
               // strategy with null.
               term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
               if(term == null) {context.popOnFailure();return null;}
               frames_1 = term;
               msg_1 = loc_1;
               term = report_with_failure_0_2.instance.invoke(context, msg_1, editor_2.const268, frames_1);
               if(term == null) {context.popOnFailure();return null;}
            }
            term = matched_2;
            // If the failure report succeeded, final_schema_1 is still null, so the strategy fails
            // rather than returning the report's result.
            if(final_schema_1 == null || (term = mmt2sql_0_1.instance.invoke(context, final_schema_1, db_schema_1)) == null)
            {
               context.popOnFailure();return null;
            }
         }
      }
      context.popOnSuccess();
      return term;}   
}
