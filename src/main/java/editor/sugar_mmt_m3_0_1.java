/*
 * Applies lifted776 top-down over the term, passing refTerm to it through a TermReference, and
 * fails with null when the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 

  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTerm) 
  {
    // The wrapper is stored in the strategy's r_348 field, so each node visited during the
    // traversal reads the same refTerm.
    TermReference reference = new TermReference(refTerm);
    context.push("sugar_mmt_m3_0_1");
    lifted776 lifted = new lifted776();
    lifted.r_348 = reference;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
