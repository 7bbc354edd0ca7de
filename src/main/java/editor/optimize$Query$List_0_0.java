package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Shortens a list of updates or queries before it is run: neighbouring Insert(rows) terms become
 * one Insert with all their rows, and likewise neighbouring Delete(rows) terms. Other elements and
 * the order stay as they are. Fails when the input is not a list.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm update = rest.head();
      IStrategoConstructor kind = rowsKind(update);
      IStrategoTerm previous = result.isEmpty() ? null : result.get(result.size() - 1);
      if (kind != null && previous != null && rowsKind(previous) == kind)
      {
        List<IStrategoTerm> rows = new ArrayList<>();
        for (IStrategoList r = (IStrategoList) previous.getSubterm(0); !r.isEmpty(); r = r.tail())
          rows.add(r.head());
        for (IStrategoList r = (IStrategoList) update.getSubterm(0); !r.isEmpty(); r = r.tail())
          rows.add(r.head());
        result.set(result.size() - 1, factory.makeAppl(kind, factory.makeList(rows.toArray(new IStrategoTerm[0]))));
      }
      else
      {
        result.add(update);
      }
    }
    context.popOnSuccess();
    return factory.makeList(result.toArray(new IStrategoTerm[0]));
  }

  /** Insert or Delete when the term is Insert(list) or Delete(list), else null. */
  private static IStrategoConstructor rowsKind(IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL)
      return null;
    IStrategoConstructor constructor = ((IStrategoAppl) term).getConstructor();
    if ((constructor == editor_2._consInsert_1 || constructor == editor_2._consDelete_1)
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      return constructor;
    return null;
  }
}
