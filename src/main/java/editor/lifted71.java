package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter predicate of get$Changed$Atts: keeps an attribute name when att$Equivalence fails on
 * the pair (e_124, g_124) for that name, that is when the attribute differs between the two objects.
 */
final class lifted71 extends Strategy 
{ 
  TermReference e_124;
  TermReference g_124;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (e_124.value == null || g_124.value == null)
      return null;
    IStrategoTerm pair = context.getFactory().makeTuple(e_124.value, g_124.value);
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null)
      return null;
    return term;
  }
}
