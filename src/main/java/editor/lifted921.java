/*
 * Tests whether converting the input with m3$Component2schema, using u_663 and g_459, gives a pair
 * whose second element is an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted921 extends Strategy 
{ 
  TermReference u_663;
  TermReference g_459;

  // Succeeds with the input when the schema pair has an empty second element
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm fail_term = term;
    // A failed conversion returns null, which skips the test and leads to failure.
    term = m3$Component2schema_0_2.instance.invoke(context, term, u_663.value, g_459.value);
    // The result has to be a two-element tuple. For example, (s, []) passes, while (s, [x]) or a
    // three-tuple fails.
    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm second = term.getSubterm(1);
      if (second.getTermType() == IStrategoTerm.LIST && ((IStrategoList) second).isEmpty())
      {
        // Succeeds with the original input, not the computed pair.
        term = fail_term;
        return term;
      }
    }
    return null;
  } 

  public lifted921() { 
  } 
}
