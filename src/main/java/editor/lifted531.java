package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Second step of find$Object$With$Attribute: builds the object e_261(f_261, attributes) from the type
 * and id of the first row, the shape load$Objects gives an object.
 */
final class lifted531 extends Strategy 
{ 
  TermReference e_261;
  TermReference f_261;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (e_261.value == null || f_261.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_261.value,
        context.getFactory().makeListCons(f_261.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0))});
  }
}
