package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second step on one query's part of the SQL client output: each line (a list of character codes)
 * becomes its row, the list of its tab-separated (9) fields, each a list of character codes. Fails
 * when the part or a line is not a list.
 */
final class lifted983 extends Strategy 
{ 
  public static final lifted983 instance = new lifted983();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> rows = new ArrayList<>();
    for (IStrategoList lines = (IStrategoList) term; !lines.isEmpty(); lines = lines.tail())
    {
      if (lines.head().getTermType() != IStrategoTerm.LIST)
        return null;
      List<IStrategoTerm> row = new ArrayList<>();
      List<IStrategoTerm> field = new ArrayList<>();
      for (IStrategoList rest = (IStrategoList) lines.head(); !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm c = rest.head();
        if (c.getTermType() == IStrategoTerm.INT && ((IStrategoInt) c).intValue() == 9)
        {
          row.add(context.getFactory().makeList(field.toArray(new IStrategoTerm[0])));
          field = new ArrayList<>();
        }
        else
        {
          field.add(c);
        }
      }
      row.add(context.getFactory().makeList(field.toArray(new IStrategoTerm[0])));
      rows.add(context.getFactory().makeList(row.toArray(new IStrategoTerm[0])));
    }
    return context.getFactory().makeList(rows.toArray(new IStrategoTerm[0]));
  }
}
