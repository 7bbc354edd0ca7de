/*
 * Tries on$Type_2_2 with the identity strategy and both term arguments, and in between tries
 * mapping lifted594 over a list input. Each alternative restarts from the original term, and the
 * first success jumps to popOnSuccess. As a last resort it looks up the type name of typeArg and
 * runs $Model_1_0 with lifted598. If no type name is obtained, the failure is reported first, and
 * $Model_1_0 still runs with the name left unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Type_1_2 extends Strategy 
{ 

public static on$Type_1_2 instance = new on$Type_1_2();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refTypeArg, IStrategoTerm refExtraArg) 
{
    // Both term arguments are wrapped in references so that the lifted strategies can share them
    // through their fields.
    final TermReference typeArg = new TermReference(refTypeArg);
    final TermReference extraArg = new TermReference(refExtraArg);
    context.push("onType_1_2");

    IStrategoTerm original = term;
    // A labelled block: break success skips all later alternatives and goes straight to
    // popOnSuccess.
    success: {
        // _Id is passed as the second strategy of on$Type_2_2, so that strategy leaves its terms
        // unchanged.
        term = on$Type_2_2.instance.invoke(context, term, strategy, _Id.instance, typeArg.value, extraArg.value);
        if(term != null)break success;
        term = original;
        
        term = on$Type_2_2.instance.invoke(context, term, strategy, _Id.instance, typeArg.value, extraArg.value);
        if(term != null)break success;
        term = original;
        
        term = on$Type_2_2.instance.invoke(context, term, strategy, _Id.instance, typeArg.value, extraArg.value);
        if(term != null)break success;
        term = original;
        
        term = on$Type_2_2.instance.invoke(context, term, strategy, _Id.instance, typeArg.value, extraArg.value);
        if(term != null)break success;
        term = original;
        lifted594 s__lifted594 = new lifted594();
        s__lifted594.i_659 = strategy;
        s__lifted594.j_659 = typeArg;
        s__lifted594.k_659 = extraArg;
        // map succeeds only when the input is a list and lifted594 succeeds on every element.
        term = map_1_0.instance.invoke(context, term, s__lifted594);
        if(term != null)break success;
        term = original;

        term = on$Type_2_2.instance.invoke(context, term, strategy, _Id.instance, typeArg.value, extraArg.value);
        if(term != null)break success;
        term = original;

    	// These three references start unbound and are handed to lifted598, which receives the
    	// looked-up type name through q_273.
    	TermReference typeName = new TermReference();
        TermReference sRef = new TermReference();
        TermReference tRef = new TermReference();
        IStrategoTerm saved = term;

        do // zero-time loop
        {
          // When typeArg has no value, the lookup is skipped and control goes straight to failure
          // reporting.
          if(typeArg.value != null)
          {
            term = type$Name_0_0.instance.invoke(context, typeArg.value);
            if(term != null)
            {
              // typeName is fresh, so a successful lookup binds it and leaves the loop; the match
              // branch compares against an existing binding.
              if(typeName.value == null)
              {
                typeName.value = term;
                break;
              }
              if(typeName.value == term || typeName.value.match(term))
                break;
            }
          }
          
          // no type name: report the failure with the current stack trace
          term = saved;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            context.popOnFailure();
            return null;
          }
        
          // The current stack frame names become the current term for report_failure_1_0, together
          // with the original term held in lifted597.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          
          lifted597 s__lifted597 = new lifted597();
          s__lifted597.v_273 = failedTerm;
            
          term = report_failure_1_0.instance.invoke(context, term, s__lifted597);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        } while(false);
        // Both the success path and the reporting path continue from the saved input.
        term = saved;

        lifted598 s__lifted598 = new lifted598();
        s__lifted598.i_659 = strategy;
        s__lifted598.s_273 = sRef;
        s__lifted598.t_273 = tRef;
        s__lifted598.q_273 = typeName;
        s__lifted598.k_659 = extraArg;
        // The result of $Model_1_0 decides the outcome; null pops with popOnFailure.
        term = $Model_1_0.instance.invoke(context, term, s__lifted598);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
    }

    context.popOnSuccess();
    return term;
}

}
