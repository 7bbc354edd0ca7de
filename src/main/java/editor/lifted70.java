package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter predicate of get$Changed$Atts: keeps an attribute name when att$Equivalence fails on
 * the pair (t_124, u_124) for that name, that is when the attribute differs between the two objects.
 */
final class lifted70 extends Strategy 
{ 
  TermReference t_124;
  TermReference u_124;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (t_124.value == null || u_124.value == null)
      return null;
    IStrategoTerm pair = context.getFactory().makeTuple(t_124.value, u_124.value);
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null)
      return null;
    return term;
  }
}
