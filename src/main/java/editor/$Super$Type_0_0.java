package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule SuperType (editor_2.const127) applied to the current term, a type name: the
 * type whose table holds the objects of that type, through aux_$Super$Type_0_2. Fails when
 * nothing is defined for the term.
 */
public class $Super$Type_0_0 extends Strategy 
{ 
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("SuperType_0_0");
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const127, key);
    if (term != null)
    {
      term = aux_$Super$Type_0_2.instance.invoke(context, ((IStrategoList)term).head(), key, key);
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
