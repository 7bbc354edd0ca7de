/*
 * Builds the old dm file name from path and ignores the current term. path is turned into a
 * string, each const4 in it is replaced with const14, and the result is joined between const16 and
 * the elements of constCons2. The result is returned with an empty annotation list.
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

@SuppressWarnings("all") public class mobl_old_dm_name_0_1 extends Strategy 
{ 
public static mobl_old_dm_name_0_1 instance = new mobl_old_dm_name_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
{
  final ITermFactory termFactory = context.getFactory();
  final String sourceName = "mobl_old_dm_name_0_1";
  context.push(sourceName);
  IStrategoTerm replace = null;
  IStrategoTerm with = null;
  IStrategoTerm replaceInput = null;
  term = path;
  // turn the path into a string, trying each conversion in turn
  IStrategoTerm beforeConcat = term;
  // The first conversion that succeeds wins. A list of strings is joined, for example ["a", "b"]
  // gives "ab"; a string passes as it is; an integer or real becomes its text.
  term = concat_strings_0_0.instance.invoke(context, term);
  if(term == null)
  {
    term = beforeConcat;
    IStrategoTerm beforeIsString = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = beforeIsString;
      IStrategoTerm beforeIntToString = term;
      term = int_to_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = beforeIntToString;
        IStrategoTerm beforeRealToString = term;
        term = real_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = beforeRealToString;
          { 
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm callers = null;
            failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            // If the frame list is missing or empty, the strategy fails. Otherwise tail drops the
            // first frame, so the report names only the callers, and it is passed with const13 and
            // the path that could not be converted.
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                context.popOnFailure();
                return null;
              }
            frames = ((IStrategoList)term).tail();
            callers = frames;
            // A successful report leaves its result in term, and that result is used below as the
            // path string.
            term = report_failure_0_2.instance.invoke(context, callers, editor_2.const13, failed);
            if(term == null)
              {
                context.popOnFailure();
                return null;
              }
          }

        }
      }
    }
  }
  with = term;

  replace = editor_2.const4;
  replaceInput = with;
  term = string_replace_0_2.instance.invoke(context, replaceInput, replace, editor_2.const14);
  if(term != null)
  {
    // The order of the list fixes the output: const16, then the replaced path, then each element
    // of constCons2, all joined by concat_strings_0_0.
    term = termFactory.makeListCons(editor_2.const16, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons2));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // Annotating with constNil0 gives the returned string an empty annotation list.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      context.popOnSuccess();
      return term;
    }
  }
  context.popOnFailure();
  return null;
}
}
