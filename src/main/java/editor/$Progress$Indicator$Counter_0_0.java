package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule ProgressIndicatorCounter (editor_2.const251): the counter that
 * set$Progress$Indicator$Counter_0_0 stored, through aux_$Progress$Indicator$Counter_0_1. The rule
 * has one entry for any term, stored under the key constCons35. Fails when it is not defined.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    IStrategoTerm input = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const251, editor_2.constCons35);
    if (term != null)
    {
      term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, ((IStrategoList)term).head(), input);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
