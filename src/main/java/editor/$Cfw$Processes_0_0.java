package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule CfwProcesses (editor_2.const448), a rule without a left-hand side (key
 * constCons35): the list of the worker processes forked and not yet waited for, through
 * aux_$Cfw$Processes_0_1. Ignores the current term; fails when nothing is defined.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    IStrategoTerm current = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const448, editor_2.constCons35);
    if (term != null)
    {
      term = aux_$Cfw$Processes_0_1.instance.invoke(context, ((IStrategoList)term).head(), current);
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
