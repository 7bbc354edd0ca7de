package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Second step of find$Object$With$Attribute: builds the object r_257(s_257, attributes) from the type
 * and id of the first row, the shape load$Objects gives an object.
 */
final class lifted564 extends Strategy 
{ 
  TermReference r_257;
  TermReference s_257;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (r_257.value == null || s_257.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{r_257.value,
        context.getFactory().makeListCons(s_257.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0))});
  }
}
