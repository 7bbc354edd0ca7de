/*
 * Walks the model top-down with topdown_1_0, applying lifted1045 at each node with the target
 * bound through its t_532 field. It returns the rewritten model. If lifted1045 fails on any node
 * visited, the traversal and the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTarget) { 
    TermReference target = new TermReference(refTarget);
    context.push("removeFromModel_0_1");
    lifted1045 removal = new lifted1045();
    removal.t_532 = target;
    term = topdown_1_0.instance.invoke(context, term, removal);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
