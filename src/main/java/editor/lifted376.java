package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of update$Object$Att_1_2 over the object's att(value) terms: the Insert row [id, type,
 * name, value] of SQL literals, from the id, constructor and attribute literals bound for the
 * delete (x_224, y_224, z_224) and the literal of the value.
 */
final class lifted376 extends Strategy 
{ 
  TermReference x_224;
  TermReference y_224;
  TermReference z_224;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (x_224.value == null || y_224.value == null || z_224.value == null)
      return null;
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return factory.makeListCons(x_224.value, factory.makeListCons(y_224.value, factory.makeListCons(z_224.value, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
  }
}
