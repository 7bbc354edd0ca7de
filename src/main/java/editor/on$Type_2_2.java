/*
 * Tries object$Conveyor_4_4 five times. Each try passes a different lifted strategy that wraps the
 * caller's strategy, along with _Fail, flush$Update$Cache_0_0 and secondStrategy, then the current
 * term, both term arguments and editor_2.const2. Each try restarts from the original term. The
 * first non-null result returns with popOnSuccess; if all five fail, the frame is popped with
 * popOnFailure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Fail;

public class on$Type_2_2 extends Strategy 
{ 

public static on$Type_2_2 instance = new on$Type_2_2();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, Strategy secondStrategy, IStrategoTerm firstArg, IStrategoTerm secondArg) 
{
    context.push("onType_2_2");

    IStrategoTerm original = term;
    success: {
        {
          // The current term is also captured as a term argument, so the conveyor gets the input
          // both as its subject and as an explicit argument.
          IStrategoTerm current = term;
          IStrategoTerm constTerm = editor_2.const2;
          lifted605 s__lifted605 = new lifted605();
          s__lifted605.l_659 = strategy;
          // Argument order is four strategies, then four terms: the current term, firstArg,
          // secondArg, const2.
          term = object$Conveyor_4_4.instance.invoke(context, term, s__lifted605, _Fail.instance, flush$Update$Cache_0_0.instance, secondStrategy, current, firstArg, secondArg, constTerm);
        }
        if(term != null)break success;
        // Resets the input, because a failed call has set term to null.
        term = original;
        {
          IStrategoTerm current = term;
          IStrategoTerm constTerm = editor_2.const2;
          lifted608 s__lifted608 = new lifted608();
          s__lifted608.l_659 = strategy;
          term = object$Conveyor_4_4.instance.invoke(context, term, s__lifted608, _Fail.instance, flush$Update$Cache_0_0.instance, secondStrategy, current, firstArg, secondArg, constTerm);
        }
        if(term != null)break success;
        term = original;
        {
          IStrategoTerm current = term;
          IStrategoTerm constTerm = editor_2.const2;
          lifted611 s__lifted611 = new lifted611();
          s__lifted611.l_659 = strategy;
          term = object$Conveyor_4_4.instance.invoke(context, term, s__lifted611, _Fail.instance, flush$Update$Cache_0_0.instance, secondStrategy, current, firstArg, secondArg, constTerm);
        }
        if(term != null)break success;
        term = original;
        {
          IStrategoTerm current = term;
          IStrategoTerm constTerm = editor_2.const2;
          lifted614 s__lifted614 = new lifted614();
          s__lifted614.l_659 = strategy;
          term = object$Conveyor_4_4.instance.invoke(context, term, s__lifted614, _Fail.instance, flush$Update$Cache_0_0.instance, secondStrategy, current, firstArg, secondArg, constTerm);
        }
        if(term != null)break success;
        term = original;
        {
          IStrategoTerm current = term;
          IStrategoTerm constTerm = editor_2.const2;
          lifted617 s__lifted617 = new lifted617();
          s__lifted617.l_659 = strategy;
          // Fifth and last try; when it fails, no alternatives remain.
          term = object$Conveyor_4_4.instance.invoke(context, term, s__lifted617, _Fail.instance, flush$Update$Cache_0_0.instance, secondStrategy, current, firstArg, secondArg, constTerm);
        }
        if(term != null)break success;
        context.popOnFailure();
        return null;
    }

    context.popOnSuccess();
    return term;
}

}
