package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import java.util.ArrayList;
import java.util.List;

/**
 * First step of find$Object$With$Attribute on the rows [id, type, name, value] of the query:
 * the attributes of the object of the first row, one list$Attribute$To$Aterm term per row of
 * that id that has a name (a row whose name is NULL stands for the object itself).
 */
final class lifted517 extends Strategy 
{ 
  public static final lifted517 instance = new lifted517();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    IStrategoTerm id = null;
    List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
    for (IStrategoList rows = (IStrategoList)term; !rows.isEmpty(); rows = rows.tail())
    {
      IStrategoTerm row = rows.head();
      if (row.getTermType() != IStrategoTerm.LIST || row.getSubtermCount() != 4)
        return null;
      if (id == null)
        id = row.getSubterm(0);
      if (!id.match(row.getSubterm(0)) || editor_2.const228.match(row.getSubterm(2)))
        continue;
      IStrategoTerm att = list$Attribute$To$Aterm_0_0.instance.invoke(context,
          factory.makeList(row.getSubterm(2), row.getSubterm(3)));
      if (att == null)
        return null;
      atts.add(att);
    }
    return factory.makeList(atts.toArray(new IStrategoTerm[0]));
  }
}
