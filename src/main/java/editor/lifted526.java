package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Fallback of find$Object$With$Attribute: a query without rows finds no object and answers the
 * empty list; fails on rows it could not turn into an object.
 */
final class lifted526 extends Strategy 
{ 
  public static final lifted526 instance = new lifted526();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      return null;
    return term;
  }
}
