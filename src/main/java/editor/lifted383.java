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
 * for the delete (p_222, r_222, s_222) and the literal of the value.
 */
final class lifted383 extends Strategy 
{ 
  TermReference p_222;
  TermReference r_222;
  TermReference s_222;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (p_222.value == null || r_222.value == null || s_222.value == null)
      return null;
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return factory.makeListCons(p_222.value, factory.makeListCons(r_222.value, factory.makeListCons(s_222.value, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
  }
}
