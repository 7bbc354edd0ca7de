/*
 * Turns a term with constructor editor_2._consType_3, whose second subterm has constructor
 * editor_2._consNone_0, into a one-element list holding a key string. The third subterm, keys,
 * must pass lifted959 for at least one element. It is then filtered by lifted960, mapped by
 * lifted961 (with keyContext) and by lifted962, interleaved with editor_2.const46 and
 * concatenated. That string is placed between editor_2.const337 and the elements of
 * editor_2.constCons21, and the whole is concatenated again.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_keyContext)
  {
    ITermFactory termFactory = context.getFactory();
    // keyContext is wrapped so that lifted961 can read it through its k_474 field.
    TermReference keyContext = new TermReference(ref_keyContext);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm keys = null;
    IStrategoTerm keyString = null;
    IStrategoTerm current = null;
    IStrategoTerm original = null;
    IStrategoTerm mapped = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm options = term.getSubterm(1);
      if(options.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)options).getConstructor())
      {
        keys = term.getSubterm(2);
        original = term;
        // SRTS_one is only a guard: it succeeds if lifted959 succeeds on some element of keys. Its
        // result is discarded because filtering restarts from keys itself.
        current = SRTS_one.instance.invoke(context, keys, lifted959.instance) ;
        if(current != null)
        {
          mapKeys:
          {
            current = filter_1_0.instance.invoke(context, keys, lifted960.instance) ;
            if(current != null)
            {
              lifted961 keyMapper = new lifted961();
              keyMapper.k_474 = keyContext;
              current = map_1_0.instance.invoke(context, current, keyMapper) ;
              if(current != null)
              {
                current = map_1_0.instance.invoke(context, current, lifted962.instance) ;
                if(current != null)
                {
                  mapped = current;
                  // For mapped strings [a, b, c], interleave gives [a, s, b, s, c], where s is
                  // editor_2.const46, and concat_strings then joins them into one string.
                  current = interleave_0_1.instance.invoke(context, mapped, editor_2.const46) ;
                  if(current != null)
                  {
                    current = concat_strings_0_0.instance.invoke(context, current) ;
                    if(current != null)
                    {
                      keyString = current;
                      break mapKeys;
                    }
                  }
                }
              }
            }
            // Building the key string failed: report it with the current stack trace.
            IStrategoTerm stackTrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
            // If the stack-trace primitive fails, the strategy fails without issuing any report.
            if(stackTrace == null)
            {
              context.popOnFailure();
              return null;
            }
            // If the report returns a term, the labelled block still ends with keyString null, so
            // the check below skips the build and the strategy fails.
            current = report_with_failure_0_2.instance.invoke(context, original, editor_2.const336, stackTrace) ;
            if(current == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          if(keyString != null)
          {
            current = termFactory.makeListCons(editor_2.const337, 
                termFactory.makeListCons(keyString, (IStrategoList) editor_2.constCons21));
            current = concat_strings_0_0.instance.invoke(context, current) ;
            if(current != null)
            {
              // The string is returned as the head of a list whose tail is editor_2.constNil0.
              current = termFactory.makeListCons(current, (IStrategoList) editor_2.constNil0);
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
  
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();
}
