package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The conveyor without recursion, for long lists (the objects of a batch, the batches of a type):
 * for each element x in order, db := s((x, db)). Answers the last db (the given db for an empty
 * list); fails when the input is not a list or s fails on an element.
 */
public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm db)
  {
    context.push("nonRConveyor_1_1");
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      db = s.invoke(context, context.getFactory().makeTuple(rest.head(), db));
      if (db == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return db;
  }
}
