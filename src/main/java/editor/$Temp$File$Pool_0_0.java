package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule TempFilePool (editor_2.const256): the pool of temporary files to reuse, through
 * aux_$Temp$File$Pool_0_1. The rule has one entry for any term, stored under the key constCons35
 * (see get$Temp$File$Using$Pool_0_0). Fails when the pool is not defined.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    IStrategoTerm input = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const256, editor_2.constCons35);
    if (term != null)
    {
      term = aux_$Temp$File$Pool_0_1.instance.invoke(context, ((IStrategoList)term).head(), input);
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
