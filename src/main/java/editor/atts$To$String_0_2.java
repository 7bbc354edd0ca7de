package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The SQL literals (value$To$String_0_0) of all the values the current object Type(id,
 * attributes) has for its attribute attName of type attType, in order; the empty list when it has
 * none. Fails when the object has no attribute list.
 */
public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attType)
  {
    context.push("attsToString_0_2");
    term = get$Atts_0_1.instance.invoke(context, term, attName);
    if(term != null)
    {
      List<IStrategoTerm> literals = new ArrayList<>();
      for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm value = get_first_child_0_0.instance.invoke(context, rest.head());
        IStrategoTerm literal = value == null ? null : value$To$String_0_0.instance.invoke(context, context.getFactory().makeTuple(value, attType));
        if(literal == null)
        {
          context.popOnFailure();
          return null;
        }
        literals.add(literal);
      }
      context.popOnSuccess();
      return context.getFactory().makeList(literals);
    }
    context.popOnFailure();
    return null;
  }
}
