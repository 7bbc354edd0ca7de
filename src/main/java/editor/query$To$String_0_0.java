package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The SQL text of an update or query: a string as it is; a list of strings joined; Insert(rows) an
 * insert of the rows into the generic-term store, Delete(rows) a delete of the attribute rows with
 * those (id, type, name). Each row is a list of SQL literals (already quoted); no rows give the
 * empty string. Fails on any other term.
 */
public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("queryToString_0_0");
    IStrategoTerm result = null;
    if (term.getTermType() == IStrategoTerm.STRING)
    {
      result = term;
    }
    else if (term.getTermType() == IStrategoTerm.LIST)
    {
      result = concat_strings_0_0.instance.invoke(context, term);
    }
    else if (term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 1)
    {
      List<IStrategoTerm> pieces = new ArrayList<>();
      if (((IStrategoAppl) term).getConstructor() == editor_2._consInsert_1)
      {
        pieces.add(editor_2.const117);
        pieces.add(editor_2.const233);
        result = rowsStatement(context, term.getSubterm(0), pieces, editor_2.constCons17);
      }
      else if (((IStrategoAppl) term).getConstructor() == editor_2._consDelete_1)
      {
        pieces.add(editor_2.const38);
        result = rowsStatement(context, term.getSubterm(0), pieces, editor_2.constCons20);
      }
    }
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  /**
   * The pieces, then the rows as (a, b, ...) separated by const46, then the end pieces, joined;
   * the empty string for no rows; null when a row is not a list of strings.
   */
  private static IStrategoTerm rowsStatement(Context context, IStrategoTerm rows, List<IStrategoTerm> pieces, IStrategoTerm end)
  {
    if (rows.getTermType() != IStrategoTerm.LIST)
      return null;
    if (((IStrategoList) rows).isEmpty())
      return editor_2.const2;
    for (IStrategoList rest = (IStrategoList) rows; !rest.isEmpty(); rest = rest.tail())
    {
      if (rest != rows)
        pieces.add(editor_2.const46);
      IStrategoTerm row = rest.head();
      if (row.getTermType() != IStrategoTerm.LIST || ((IStrategoList) row).isEmpty())
        return null;
      pieces.add(editor_2.const69);
      for (IStrategoList values = (IStrategoList) row; !values.isEmpty(); values = values.tail())
      {
        if (values != row)
          pieces.add(editor_2.const46);
        pieces.add(values.head());
      }
      addElements(pieces, editor_2.constCons21);
    }
    addElements(pieces, end);
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(pieces.toArray(new IStrategoTerm[0])));
  }

  private static void addElements(List<IStrategoTerm> pieces, IStrategoTerm list)
  {
    for (IStrategoList rest = (IStrategoList) list; !rest.isEmpty(); rest = rest.tail())
      pieces.add(rest.head());
  }
}
