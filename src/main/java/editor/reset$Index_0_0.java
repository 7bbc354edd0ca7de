package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Sets the dynamic rule TopIndex back to 0 (editor_2.const134), so that get$Index_0_0 numbers the
 * next list from its start. Answers the current term.
 */
public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("resetIndex_0_0");
    IStrategoTerm value = context.getFactory().makeTuple(editor_2.const240, editor_2.const134);
    term = dr_set_rule_0_3.instance.invoke(context, term, editor_2.const239, editor_2.constCons35, value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
