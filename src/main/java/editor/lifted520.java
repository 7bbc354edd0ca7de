package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Second step of find$Object$With$Attribute: builds the object d_262(f_262, attributes) from the type
 * and id of the first row, the shape load$Objects gives an object.
 */
final class lifted520 extends Strategy 
{ 
  TermReference d_262;
  TermReference f_262;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (d_262.value == null || f_262.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{d_262.value,
        context.getFactory().makeListCons(f_262.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0))});
  }
}
