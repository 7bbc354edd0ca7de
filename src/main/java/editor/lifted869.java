/*
 * Binds the constructor of the current term into constructorRef, or checks it against an existing
 * binding. The constructor comes from get_constructor_0_0. The strategy returns the input term
 * rather than the constructor, and fails when get_constructor_0_0 fails or the name does not
 * match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted869 extends Strategy 
{ 
  TermReference constructorRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    // Saved so the input, not its constructor, is what the strategy returns.
    original = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term != null)
    {
      if (constructorRef.value==null) constructorRef.value = term;
      else if (constructorRef.value!=term) if (!constructorRef.value.match(term)) return null;
      term = original;
      return term;
    }
    return null;
  }
}
