package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter predicate of get$Att$Of$Type over the types of the model h_661: keeps the type z_346 and
 * its super types (is$Super), whose attributes z_346 has.
 */
final class lifted764 extends Strategy 
{ 
  TermReference z_346;
  TermReference h_661;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (z_346.value == null || h_661.value == null)
      return null;
    if (is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(term, z_346.value), h_661.value) == null)
      return null;
    return term;
  }
}
