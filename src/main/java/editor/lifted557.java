package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Last step of find$Object$With$Attribute: the found object as a one-element list, the shape of
 * a cache hit.
 */
final class lifted557 extends Strategy 
{ 
  public static final lifted557 instance = new lifted557();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0);
  }
}
