package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Map step of fill$Type$Super$Map_0_1 over the type names stored in a table: records in the
 * dynamic rule SuperType (const127) that the objects of the type are in the table of the type
 * z_317, for $Super$Type_0_0. Answers the type name.
 */
final class lifted696 extends Strategy 
{ 
  TermReference z_317;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (z_317.value == null)
      return null;
    IStrategoTerm value = context.getFactory().makeTuple(editor_2.const128, z_317.value);
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.const127, term, value);
  }
}
