/*
 * Turns an object into the set of attribute names it carries: map_1_0 applies get_constructor_0_0
 * to each element of the second argument, then make_set_0_0 drops repeats.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The names of the attributes an object Type(id, [name(value), ...]) has values for, each once.
 * Fails on any other term.
 */
public class get$Object$Att$Names_0_0 extends Strategy 
{ 
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectAttNames_0_0");
    // Only a two-argument application whose second argument is a list gets past this guard; an
    // empty list yields an empty set.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      // map_1_0 fails as a whole if get_constructor_0_0 fails on any element. For example,
      // [age(3), name(x), age(4)] gives three names, one of them repeated.
      term = map_1_0.instance.invoke(context, (IStrategoList)term.getSubterm(1), get_constructor_0_0.instance);
      if(term != null)
      {
        // In that example the repeated name is dropped, leaving two names.
        term = make_set_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
