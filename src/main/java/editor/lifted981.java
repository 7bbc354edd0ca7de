package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * First step on one query's part of the SQL client output (a list of character codes): its lines,
 * each a list of character codes without the newline (10); empty lines are dropped. Fails on a
 * non-list.
 */
final class lifted981 extends Strategy 
{ 
  public static final lifted981 instance = new lifted981();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> lines = new ArrayList<>();
    List<IStrategoTerm> line = new ArrayList<>();
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm c = rest.head();
      if (c.getTermType() == IStrategoTerm.INT && ((IStrategoInt) c).intValue() == 10)
      {
        if (!line.isEmpty())
          lines.add(context.getFactory().makeList(line.toArray(new IStrategoTerm[0])));
        line = new ArrayList<>();
      }
      else
      {
        line.add(c);
      }
    }
    if (!line.isEmpty())
      lines.add(context.getFactory().makeList(line.toArray(new IStrategoTerm[0])));
    return context.getFactory().makeList(lines.toArray(new IStrategoTerm[0]));
  }
}
