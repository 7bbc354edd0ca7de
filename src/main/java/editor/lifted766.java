package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filter predicate of get$Att$Of$Type over the types of the model h_661: keeps the type s_346 and
 * its super types (is$Super), whose attributes s_346 has.
 */
final class lifted766 extends Strategy 
{ 
  TermReference s_346;
  TermReference h_661;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (s_346.value == null || h_661.value == null)
      return null;
    if (is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(term, s_346.value), h_661.value) == null)
      return null;
    return term;
  }
}
