package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Carries a state through the values of the attribute attName of the current object Type(id,
 * attributes): for each value v in order, state := s((v, state)), starting from init (for the
 * callers, the pair of the object being rebuilt and the database). Answers the last state; fails
 * when s fails on a value.
 */
public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm init, IStrategoTerm attName)
  {
    context.push("attConveyor_1_2");
    IStrategoTerm atts = get$Atts_0_1.instance.invoke(context, term, attName);
    if(atts != null)
    {
      List<IStrategoTerm> values = new ArrayList<>();
      for(IStrategoList rest = (IStrategoList)atts; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm value = get_first_child_0_0.instance.invoke(context, rest.head());
        if(value == null)
        {
          context.popOnFailure();
          return null;
        }
        values.add(value);
      }
      term = conveyor_1_1.instance.invoke(context, context.getFactory().makeList(values), s, init);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
