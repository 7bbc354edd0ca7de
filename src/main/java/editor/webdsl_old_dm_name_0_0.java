/*
 * Builds a string from the value returned by webdsl_app_root_0_0. The value is converted by the
 * first of these that succeeds: joining it with concat_strings_0_0, accepting it as a string,
 * converting it from an int, or converting it from a real. If all four fail, report_failure_0_2
 * gets the stack's frame names, const517 and the value. The string then goes through
 * string_replace_0_2, is put at the head of constCons78, is joined, and is returned with its
 * annotations replaced.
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
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_0_0 instance = new webdsl_old_dm_name_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_name_0_0");
    IStrategoTerm pattern = null;
    IStrategoTerm name = null;
    IStrategoTerm nameArg = null;
    // The caller's term is not used directly; only the result of webdsl_app_root_0_0 matters.
    term = webdsl_app_root_0_0.instance.invoke(context, term);
    if (term != null)
    { IStrategoTerm rootTerm = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      { term = rootTerm;
        IStrategoTerm stringTerm = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = stringTerm;
          IStrategoTerm intTerm = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = intTerm;
            IStrategoTerm realTerm = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = realTerm;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frames = null;
              IStrategoTerm frameName = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // A missing, non-list or empty frame list fails here, because tail() below needs at
              // least one element.
              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              { context.popOnFailure();
                return null;
              }
              // tail() drops the first name in the frame list before the rest is passed to
              // report_failure_0_2.
              frames = ((IStrategoList)term).tail();
              frameName = frames;
              // If report_failure_0_2 returns a term, that term carries on as the name.
              term = report_failure_0_2.instance.invoke(context, frameName, editor_2.const517, failedTerm);
              if (term == null)
              { context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      name = term;
      pattern = editor_2.const4;
      nameArg = name;
      // const4 is passed as both the pattern and the replacement. If string_replace_0_2 fails, the
      // strategy fails.
      term = string_replace_0_2.instance.invoke(context, nameArg, pattern, editor_2.const4);
      if (term != null)
      { term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons78);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
