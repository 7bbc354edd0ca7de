/*
 * Fails on a term whose constructor name matches k_661; any other term, including one without a
 * constructor name, comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted770 extends Strategy 
{ 
  TermReference k_661;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    // Keeps every annotation but the one whose constructor name is the key.
    term = get_constructor_0_0.instance.invoke(context, term);
    // k_661 must be bound before this runs, since it is only read here.
    if (term != null && (k_661.value==term || k_661.value.match(term))) return null;
    // Hands back the input instead of its constructor name.
    term = original;
    return term;
  }
}
