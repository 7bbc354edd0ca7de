package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The object that query$Cache$Put_0_3 remembered as the one of type whose attribute attName has
 * the current term as its value (dynamic rule QueryCache, editor_2.const440). Fails when none is
 * remembered.
 */
public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type)
  {
    context.push("queryCacheGet_0_2");
    IStrategoTerm value = term;
    IStrategoTerm key = context.getFactory().makeTuple(attName, value, type);
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const440, key);
    if (term != null)
    {
      term = aux_$Query$Cache_0_4.instance.invoke(context, ((IStrategoList)term).head(), attName, value, type, key);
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
