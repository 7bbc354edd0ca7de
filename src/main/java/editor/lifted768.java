/*
 * Succeeds on a term whose constructor name equals the name held in the shared reference i_661,
 * binding that reference on its first use.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted768 extends Strategy 
{ 
  TermReference i_661;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    // Accepts the annotation whose constructor name is the key; the annotation itself is returned.
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // An unbound i_661 takes the first name seen, so later calls sharing the reference must
      // match it; the identity test skips match when the same term object recurs.
      if (i_661.value==null) i_661.value = term;
      else if (i_661.value!=term) if (!i_661.value.match(term)) return null;
      // Restores the input, since term now holds only its constructor name.
      term = original;
      return term;
    }
    return null;
  }
}
