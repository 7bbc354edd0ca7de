package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of update$Object$Att_1_2_fragment_0 over the object's att(value) terms: the Insert row
 * [id, type, name, value] of SQL literals, from the id, constructor and attribute literals bound
 * for the delete (y_217, d_218, g_218) and the literal of the value.
 */
final class lifted430 extends Strategy 
{ 
  TermReference y_217;
  TermReference d_218;
  TermReference g_218;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (y_217.value == null || d_218.value == null || g_218.value == null)
      return null;
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return factory.makeListCons(y_217.value, factory.makeListCons(d_218.value, factory.makeListCons(g_218.value, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
  }
}
