package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Last step on one query's part of the SQL client output: each field of each row (a list of
 * character codes) becomes a string, so the part is the query's rows as lists of strings, the
 * shape the JDBC runners answer. Fails when a field is not a list of character codes.
 */
final class lifted989 extends Strategy 
{ 
  public static final lifted989 instance = new lifted989();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] rows = new IStrategoTerm[term.getSubtermCount()];
    int i = 0;
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail())
    {
      rows[i] = map_1_0.instance.invoke(context, rest.head(), implode_string_0_0.instance);
      if (rows[i++] == null)
        return null;
    }
    return context.getFactory().makeList(rows);
  }
}
