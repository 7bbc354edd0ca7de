package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule TopIndex (editor_2.const239), a rule without a left-hand side (key
 * constCons35): the next list index to hand out, through aux_$Top$Index_0_1. Ignores the current
 * term; fails when nothing is defined.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    IStrategoTerm current = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const239, editor_2.constCons35);
    if (term != null)
    {
      term = aux_$Top$Index_0_1.instance.invoke(context, ((IStrategoList)term).head(), current);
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
