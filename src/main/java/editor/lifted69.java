package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter predicate of get$Changed$Atts: keeps an attribute name when att$Equivalence fails on
 * the pair (d_125, e_125) for that name, that is when the attribute differs between the two objects.
 */
final class lifted69 extends Strategy 
{ 
  TermReference d_125;
  TermReference e_125;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (d_125.value == null || e_125.value == null)
      return null;
    IStrategoTerm pair = context.getFactory().makeTuple(d_125.value, e_125.value);
    if (att$Equivalence_0_1.instance.invoke(context, pair, term) != null)
      return null;
    return term;
  }
}
