/*
 * Builds a query string covering term and its subtypes. get$Sub$Types_0_1 takes term and types and
 * returns the subtypes. term is prepended to them, each element is mapped to a string, and the
 * strings are joined with editor_2.const80 between them. The joined text is placed between
 * editor_2.const69 and the elements of editor_2.constCons21 and concatenated. Up to five attempts
 * run in order, each with its own mapper, lifted572 to lifted576. A failed collection stage tries
 * to report editor_2.const81 with a stack trace before the next attempt begins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  {
    ITermFactory termFactory = context.getFactory();
    // This frame is popped exactly once, either on the first successful attempt or after the last
    // attempt fails.
    context.push("getSubTypeQuery_0_1");
    IStrategoTerm mapped = null;
    // joined is shared by all attempts and reset before each one, so a value left from an earlier
    // attempt cannot be used by a later one.
    IStrategoTerm joined = null;
    IStrategoTerm result = null;
    IStrategoTerm stackTrace = null;

    // The same rule is tried up to five times before the strategy fails.
    joined = null;
    // Breaking out of attempt1 abandons this attempt and falls through to attempt2. Leaving
    // collect1 by its break means the joined string was built.
    attempt1:
    {
      collect1:
      {
        result = get$Sub$Types_0_1.instance.invoke(context, term, types) ;
        if(result != null)
        {
          // Only a result that checks as a list continues. Otherwise control falls through to the
          // failure report below.
          IStrategoList subTypes = Term.checkListTail(result);
          if(subTypes != null)
          {
            // term heads the list: if A has subtypes [B, C], the mapper sees [A, B, C].
            result = termFactory.makeListCons(term, subTypes);
            result = map_1_0.instance.invoke(context, result, lifted572.instance) ;
            if(result != null)
            {
              mapped = result;
              // Three mapped strings with the separator editor_2.const80 give an interleaved list
              // of five elements.
              result = interleave_0_1.instance.invoke(context, mapped, editor_2.const80) ;
              if(result != null)
              {
                result = concat_strings_0_0.instance.invoke(context, result) ;
                if(result != null)
                {
                  joined = result;
                  break collect1;
                }
              }
            }
          }
        }
        // Reached only when some collection step failed. If the trace cannot be obtained, the
        // attempt is abandoned without a report.
        stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(stackTrace == null)
        {
          break attempt1;
        }
        // Whether or not the report returns a term, joined stays null, so this attempt cannot
        // return and attempt2 runs next.
        result = report_with_failure_0_2.instance.invoke(context, term, editor_2.const81, stackTrace) ;
        if(result == null)
        {
          break attempt1;
        }
      }
      if(joined != null)
      {
        // The result is editor_2.const69, then joined, then the elements of editor_2.constCons21,
        // all concatenated into one string.
        result = termFactory.makeListCons(editor_2.const69, 
            termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons21));
        result = concat_strings_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    joined = null;
    // The second attempt repeats the first step for step, but maps with lifted573.
    attempt2:
    {
      collect2:
      {
        result = get$Sub$Types_0_1.instance.invoke(context, term, types) ;
        if(result != null)
        {
          IStrategoList subTypes = Term.checkListTail(result);
          if(subTypes != null)
          {
            result = termFactory.makeListCons(term, subTypes);
            // The mapper is the only thing that differs from the first attempt.
            result = map_1_0.instance.invoke(context, result, lifted573.instance) ;
            if(result != null)
            {
              mapped = result;
              result = interleave_0_1.instance.invoke(context, mapped, editor_2.const80) ;
              if(result != null)
              {
                result = concat_strings_0_0.instance.invoke(context, result) ;
                if(result != null)
                {
                  joined = result;
                  break collect2;
                }
              }
            }
          }
        }
        // As in the first attempt, the report runs only after the collection stage has failed.
        stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(stackTrace == null)
        {
          break attempt2;
        }
        result = report_with_failure_0_2.instance.invoke(context, term, editor_2.const81, stackTrace) ;
        if(result == null)
        {
          break attempt2;
        }
      }
      if(joined != null)
      {
        result = termFactory.makeListCons(editor_2.const69, 
            termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons21));
        result = concat_strings_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    joined = null;
    // The third attempt uses lifted574 as its mapper.
    attempt3:
    {
      collect3:
      {
        result = get$Sub$Types_0_1.instance.invoke(context, term, types) ;
        if(result != null)
        {
          IStrategoList subTypes = Term.checkListTail(result);
          if(subTypes != null)
          {
            result = termFactory.makeListCons(term, subTypes);
            result = map_1_0.instance.invoke(context, result, lifted574.instance) ;
            if(result != null)
            {
              mapped = result;
              result = interleave_0_1.instance.invoke(context, mapped, editor_2.const80) ;
              if(result != null)
              {
                result = concat_strings_0_0.instance.invoke(context, result) ;
                if(result != null)
                {
                  joined = result;
                  break collect3;
                }
              }
            }
          }
        }
        // If getting the trace or sending the report fails here, control moves straight to
        // attempt4.
        stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(stackTrace == null)
        {
          break attempt3;
        }
        result = report_with_failure_0_2.instance.invoke(context, term, editor_2.const81, stackTrace) ;
        if(result == null)
        {
          break attempt3;
        }
      }
      if(joined != null)
      {
        result = termFactory.makeListCons(editor_2.const69, 
            termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons21));
        result = concat_strings_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    joined = null;
    // The fourth attempt uses lifted575 as its mapper.
    attempt4:
    {
      collect4:
      {
        result = get$Sub$Types_0_1.instance.invoke(context, term, types) ;
        if(result != null)
        {
          IStrategoList subTypes = Term.checkListTail(result);
          if(subTypes != null)
          {
            result = termFactory.makeListCons(term, subTypes);
            result = map_1_0.instance.invoke(context, result, lifted575.instance) ;
            if(result != null)
            {
              mapped = result;
              result = interleave_0_1.instance.invoke(context, mapped, editor_2.const80) ;
              if(result != null)
              {
                result = concat_strings_0_0.instance.invoke(context, result) ;
                if(result != null)
                {
                  joined = result;
                  break collect4;
                }
              }
            }
          }
        }
        stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(stackTrace == null)
        {
          break attempt4;
        }
        // A successful report still leaves joined null, so attempt5 follows.
        result = report_with_failure_0_2.instance.invoke(context, term, editor_2.const81, stackTrace) ;
        if(result == null)
        {
          break attempt4;
        }
      }
      if(joined != null)
      {
        result = termFactory.makeListCons(editor_2.const69, 
            termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons21));
        result = concat_strings_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }

    joined = null;
    // The fifth and last attempt uses lifted576. When it fails, control reaches the final
    // popOnFailure.
    attempt5:
    {
      collect5:
      {
        result = get$Sub$Types_0_1.instance.invoke(context, term, types) ;
        if(result != null)
        {
          IStrategoList subTypes = Term.checkListTail(result);
          if(subTypes != null)
          {
            result = termFactory.makeListCons(term, subTypes);
            result = map_1_0.instance.invoke(context, result, lifted576.instance) ;
            if(result != null)
            {
              mapped = result;
              result = interleave_0_1.instance.invoke(context, mapped, editor_2.const80) ;
              if(result != null)
              {
                result = concat_strings_0_0.instance.invoke(context, result) ;
                if(result != null)
                {
                  joined = result;
                  break collect5;
                }
              }
            }
          }
        }
        stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(stackTrace == null)
        {
          break attempt5;
        }
        result = report_with_failure_0_2.instance.invoke(context, term, editor_2.const81, stackTrace) ;
        if(result == null)
        {
          break attempt5;
        }
      }
      if(joined != null)
      {
        // Same assembly as in the earlier attempts: prefix, joined text and trailing list,
        // concatenated.
        result = termFactory.makeListCons(editor_2.const69,
            termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons21));
        result = concat_strings_0_0.instance.invoke(context, result) ;
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Reached only after all five attempts have failed.
    context.popOnFailure();
    return null;
  }
  
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();
}
