package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Second step of find$Object$With$Attribute: builds the object s_258(t_258, attributes) from the type
 * and id of the first row, the shape load$Objects gives an object.
 */
final class lifted553 extends Strategy 
{ 
  TermReference s_258;
  TermReference t_258;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (s_258.value == null || t_258.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{s_258.value,
        context.getFactory().makeListCons(t_258.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0))});
  }
}
