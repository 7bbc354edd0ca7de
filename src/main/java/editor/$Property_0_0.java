package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule Property (editor_2.const260) applied to the current term: the value stored for
 * it, through the aux_$Property closure of the definition that stored it. Fails when nothing is
 * defined for the term.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const260, key);
    if (term != null)
    {
      IStrategoTerm stored = ((IStrategoList)term).head();
      // A key=value line of the properties file stores a tagged pair; the loader stores a label.
      term = aux_$Property_0_2.instance.invoke(context, stored, key, key);
      if (term == null)
        term = aux_$Property_0_1.instance.invoke(context, stored, key);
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
