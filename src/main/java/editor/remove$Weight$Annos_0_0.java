/*
 * Applies lifted1053 at every node of the input top-down through topdown_1_0 and returns the
 * rewritten term. If lifted1053 fails on any node visited, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeWeightAnnos_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1053.instance);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
