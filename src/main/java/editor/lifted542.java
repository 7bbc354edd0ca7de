package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Second step of find$Object$With$Attribute: builds the object e_260(f_260, attributes) from the type
 * and id of the first row, the shape load$Objects gives an object.
 */
final class lifted542 extends Strategy 
{ 
  TermReference e_260;
  TermReference f_260;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (e_260.value == null || f_260.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{e_260.value,
        context.getFactory().makeListCons(f_260.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0))});
  }
}
