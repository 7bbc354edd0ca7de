/*
 * Wraps the current term in a one-element list by consing it onto editor_2.constNil0, so x becomes
 * [x]. It never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted863 extends Strategy 
{ 
  public static final lifted863 instance = new lifted863();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    // The cast assumes that editor_2.constNil0 holds a list term.
    term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0 );
    return term;
  }
}
