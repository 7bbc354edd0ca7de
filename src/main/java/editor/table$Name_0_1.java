/*
 * Builds a table-name string from a Type term whose second subterm is a None term, trying two
 * cases in order. First the Type's first subterm is used directly when is_string accepts it;
 * otherwise that subterm must be a Name term, and its single subterm is used. In both cases the
 * name is turned into a string, each occurrence of editor_2.const4 is replaced by
 * editor_2.const334, and editor_2.const111 is put in front. Each call pushes one frame on the
 * context stack, and every return pops it once with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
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

public class table$Name_0_1 extends Strategy 
{ 

  /**
   * Shared instance through which callers invoke this strategy; the class keeps no per-call state
   * in fields.
   */
  public static table$Name_0_1 instance = new table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unusedArg) {
    ITermFactory termFactory = context.getFactory();

    context.push("tableName_0_1");


    IStrategoTerm originalTerm = term;
    // The constructor is null for non-application terms such as lists or strings, so those fail
    // both cases below.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consType_3) 
    { 
      IStrategoTerm typeName = null;

      IStrategoTerm pattern = null;

      IStrategoTerm nameString = null;

      typeName = term.getSubterm(0);
      IStrategoTerm typeArg = term.getSubterm(1);
attempt: 
      { 
        // The second subterm must be None; otherwise the break leaves the attempt block and
        // control falls through to the Name case.
        if(typeArg.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)typeArg).getConstructor()) 
        {
          break attempt;
        }

        // is_string acts only as a test here; its result is dropped, and term is reset to typeName
        // just below.
        term = is_string_0_0.instance.invoke(context, typeName);

        if(term != null) 
        {
          // Convert the name to a string; report failure if no conversion applies
          term = typeName;
          IStrategoTerm beforeConcat = term;
          // Each conversion is tried on the same input, restored after a null result, and the
          // first success wins. Example: an integer name fails concat_strings and is_string, and
          // int_to_string then yields its decimal string.
          if((term = concat_strings_0_0.instance.invoke(context, term)) == null) 
          {
            term = beforeConcat;
            IStrategoTerm beforeIsString = term;
            if((term = is_string_0_0.instance.invoke(context, term)) == null) 
            {
              term = beforeIsString;
              IStrategoTerm beforeIntToString = term;
              if((term = int_to_string_0_0.instance.invoke(context, term)) == null) 
              {
                term = beforeIntToString;
                IStrategoTerm beforeRealToString = term;
                if((term = real_to_string_0_0.instance.invoke(context, term)) == null) 
                {
                  term = beforeRealToString;
                  IStrategoTerm failedTerm = null;

                  IStrategoTerm frameNames = null;


                  failedTerm = term;
                  // When no conversion applies, the current frame names are fetched, the top entry
                  // is dropped with tail, and the rest goes to report_failure with
                  // editor_2.const389 and the term; processing continues only if that call returns
                  // a term.
                  if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) 
                  {
                    break attempt;
                  }
                  frameNames = ((IStrategoList)term).tail();

                  if((term = report_failure_0_2.instance.invoke(context, frameNames, editor_2.const389, failedTerm)) == null) 
                  {
                    break attempt;
                  }
                }
              }
            }
          }
          nameString = term;
          pattern = editor_2.const4;

          if((term = string_replace_0_2.instance.invoke(context, nameString, pattern, editor_2.const334)) == null) 
          {
            break attempt;
          }

          // A two-element list [const111, replaced name] is concatenated, so editor_2.const111
          // becomes the prefix of the result.
          term = termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
          if((term = concat_strings_0_0.instance.invoke(context, term)) == null) 
          {
            break attempt;
          }
          // Annotating with the empty list leaves the returned string without annotations.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          context.popOnSuccess();
          return term;
        } 
      } 

      // Restores the input so the Name case matches against it rather than against partial results
      // of the first case.
      term = originalTerm;
    } 
    if(constructor != editor_2._consType_3) 
    {
      context.popOnFailure();
      return null;
    } 
    IStrategoTerm name = null;

    IStrategoTerm nameString = null;

    IStrategoTerm pattern = null;

    IStrategoTerm nameTerm = null;

    nameTerm = term.getSubterm(0);
    // In this case the first subterm must be Name(n); n is then converted exactly as in the first
    // case.
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    } 
    name = nameTerm.getSubterm(0);
    term = term.getSubterm(1);
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    } 

    // Convert the name to a string; report failure if no conversion applies
    term = name;
    IStrategoTerm beforeConcat = term;
    if((term = concat_strings_0_0.instance.invoke(context, term)) == null) 
    {
      term = beforeConcat;
      IStrategoTerm beforeIsString = term;
      if((term = is_string_0_0.instance.invoke(context, term)) == null) 
      {
        term = beforeIsString;
        IStrategoTerm beforeIntToString = term;
        if((term = int_to_string_0_0.instance.invoke(context, term)) == null) 
        {
          term = beforeIntToString;
          IStrategoTerm beforeRealToString = term;
          if((term = real_to_string_0_0.instance.invoke(context, term)) == null) 
          {
            term = beforeRealToString;
            IStrategoTerm failedTerm = null;

            IStrategoTerm frameNames = null;


            failedTerm = term;
            // An empty or missing frame list ends the call with failure, as does a null result
            // from report_failure.
            if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS)) == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) 
            {
              context.popOnFailure();
              return null;
            }
            frameNames = ((IStrategoList)term).tail();

            if((term = report_failure_0_2.instance.invoke(context, frameNames, editor_2.const389, failedTerm)) == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    nameString = term;

    pattern = editor_2.const4;

    if((term = string_replace_0_2.instance.invoke(context, nameString, pattern, editor_2.const334)) == null) 
    {
      context.popOnFailure();
      return null;
    } 

    term = termFactory.makeListCons(editor_2.const111, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
    if((term = concat_strings_0_0.instance.invoke(context, term)) == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    context.popOnSuccess();
    return term;
  }
}
