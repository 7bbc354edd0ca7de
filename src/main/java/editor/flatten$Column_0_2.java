/*
 * Derives a column name from a qualified name term and records it in the database. The name is
 * split, its second part kept and stripped of underscores. A list mixing fixed editor_2 terms with
 * that name, the full input name and the given type is then handed to execute$Update on db. Any
 * failing step makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2  extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db, IStrategoTerm type)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm name = null;
    IStrategoTerm columnType = null;
    IStrategoTerm fullName = null;
    IStrategoTerm current = null;
    // Every exit below pairs this push with exactly one popOnSuccess or popOnFailure, so the trace
    // stack stays balanced.
    context.push("flattenColumn_0_2");
    fullName = term;
    // the column name is the part after the separator, without underscores
    current = termFactory.makeTuple(term, editor_2.const111);
    current = split_before_0_0.instance.invoke(context, current);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Keeps the second element of the pair returned by split_before.
    current = snd_0_0.instance.invoke(context, current);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    current = remove$Underscore_0_0.instance.invoke(context, current);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    name = current;
    columnType = type;
    // The full input name appears twice in this list, the derived name and the type once each, and
    // execute$Update receives them in exactly this order.
    current = termFactory.makeListCons(editor_2.const117, termFactory.makeListCons(editor_2.const116, termFactory.makeListCons(name, termFactory.makeListCons(editor_2.const115, termFactory.makeListCons(fullName, termFactory.makeListCons(editor_2.const114, termFactory.makeListCons(columnType, termFactory.makeListCons(editor_2.const75, termFactory.makeListCons(editor_2.const113, termFactory.makeListCons(fullName, (IStrategoList) editor_2.constCons24))))))))));
    current = execute$Update_0_1.instance.invoke(context, db, current);
    if (current == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
