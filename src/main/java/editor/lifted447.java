/*
 * Passes the input through unchanged only when it is a list holding exactly two elements; every
 * other term makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted447 extends Strategy 
{ 
  public static final lifted447 instance = new lifted447();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm li = term;
    if (li.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList list = (IStrategoList)li;
    if (list.isEmpty()) {
      return null;
    }
    li = list.tail();
    if (li.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList rest = (IStrategoList)li;
    if (rest.isEmpty()) {
      return null;
    }
    li = rest.tail();
    // The tail remaining after two elements must be an empty list: [x, y] is returned, [x] is
    // rejected at the second isEmpty check, and [x, y, z] is rejected here.
    if ((li.getTermType() != IStrategoTerm.LIST) || (!((IStrategoList)li).isEmpty())) return null;
    return term;
  }
}
