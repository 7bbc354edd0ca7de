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
 * for the delete (g_215, h_215, i_215) and the literal of the value.
 */
final class lifted435 extends Strategy 
{ 
  TermReference g_215;
  TermReference h_215;
  TermReference i_215;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (g_215.value == null || h_215.value == null || i_215.value == null)
      return null;
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return factory.makeListCons(g_215.value, factory.makeListCons(h_215.value, factory.makeListCons(i_215.value, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
  }
}
