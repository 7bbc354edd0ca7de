package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Waits for the worker processes listed in the dynamic rule CfwProcesses and empties that list.
 * The runtime's fork runs a child to its end before it returns, so the listed processes have all
 * finished already. Answers the current term.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm value = context.getFactory().makeTuple(editor_2.const449, editor_2.constNil0);
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const448, editor_2.constCons35, value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
