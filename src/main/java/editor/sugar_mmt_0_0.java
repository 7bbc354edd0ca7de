/*
 * Applies lifted729 top-down to the whole term, from the root towards the leaves; the overall
 * result is null if that traversal fails anywhere.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 

  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("sugar_mmt_0_0");
    // topdown fails when the strategy fails at any visited node, so one failing node fails the
    // whole rewrite.
    term = topdown_1_0.instance.invoke(context, term, lifted729.instance);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
