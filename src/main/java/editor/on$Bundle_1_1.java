/*
 * Packs the caller's strategy and its term argument into lifted1060 and runs $Model_1_0 with it on
 * the current term. It returns that result, or fails when $Model_1_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class on$Bundle_1_1 extends Strategy 
{ 

public static on$Bundle_1_1 instance = new on$Bundle_1_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refArg) 
{
    // The term argument is wrapped in a reference so that lifted1060 can hold it in its t_542
    // field.
    final TermReference arg = new TermReference(refArg);
    context.push("onBundle_1_1");

    lifted1060 s__lifted1060 = new lifted1060();
    s__lifted1060.u_542 = strategy;
    s__lifted1060.t_542 = arg;
    term = $Model_1_0.instance.invoke(context, term, s__lifted1060);
    if(term == null)
    {
    	context.popOnFailure();
    	return null;
    }

    context.popOnSuccess();
    return term;
}

}
