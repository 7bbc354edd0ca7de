package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Remembers the current term, an object, as the one of type whose attribute attName has the given
 * value (dynamic rule QueryCache, editor_2.const440), for query$Cache$Get_0_2. Answers the object.
 */
public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm type)
  {
    context.push("queryCachePut_0_3");
    IStrategoTerm object = term;
    IStrategoTerm key = context.getFactory().makeTuple(attName, value, type);
    term = dr_set_rule_0_3.instance.invoke(context, object, editor_2.const440, key, context.getFactory().makeTuple(editor_2.const441, object));
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return object;
  }
}
