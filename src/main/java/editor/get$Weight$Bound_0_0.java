/*
 * Returns the weight bound from $Transformation$Detection$Weight$Bound_0_0, or editor_2.const430
 * when that lookup fails, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("getWeightBound_0_0");
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    if(term == null) 
      term = editor_2.const430;
    context.popOnSuccess();
    return term;
  }
}
