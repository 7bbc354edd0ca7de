package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule NrNodes (editor_2.const456): the node count of the model that
 * derive$Transformation_0_0 stored, as a real, through aux_$Nr$Nodes_0_1. The rule has one entry
 * for any term, stored under the key constCons35. Fails when it is not defined.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm input = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const456, editor_2.constCons35);
    if (term != null)
    {
      term = aux_$Nr$Nodes_0_1.instance.invoke(context, ((IStrategoList)term).head(), input);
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
