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
 * for the delete (t_220, u_220, v_220) and the literal of the value.
 */
final class lifted425 extends Strategy 
{ 
  TermReference t_220;
  TermReference u_220;
  TermReference v_220;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (t_220.value == null || u_220.value == null || v_220.value == null)
      return null;
    term = get_first_child_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    return factory.makeListCons(t_220.value, factory.makeListCons(u_220.value, factory.makeListCons(v_220.value, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
  }
}
