/*
 * Builds a string from characters produced by get$Random$Char_0_0. copy_1_0 is applied to
 * editor_2.const420 with that strategy, and implode_string_0_0 turns the resulting list into a
 * string. The input term is ignored, and a failure of either call fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("getNewIdentifier_0_0");
    term = copy_1_0.instance.invoke(context, editor_2.const420, (get$Random$Char_0_0.instance));
    if (term!=null){
      term = implode_string_0_0.instance.invoke(context, term);
      if (term!=null){
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
