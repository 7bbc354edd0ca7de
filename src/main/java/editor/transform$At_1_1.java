/*
 * Rewrites a term top-down with a lifted1042 strategy that carries the given strategy and refTerm,
 * wrapped in a TermReference, in its fields. The call fails when topdown fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 

  public static transform$At_1_1 instance = new transform$At_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refTerm) {
    TermReference ref = new TermReference(refTerm);

    context.push("transformAt_1_1");


    // A fresh lifted1042 per call keeps nested calls from sharing the strategy and reference
    // fields.
    lifted1042 lifted = new lifted1042();
    lifted.i_531 = strategy;
    lifted.h_531 = ref;

    // The result of topdown is the result of the call; null means a subterm visit failed.
    term = topdown_1_0.instance.invoke(context, term, lifted);

    if(term == null) 
    {
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
  }
}
