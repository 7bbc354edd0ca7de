/*
 * Converts a component to a schema by calling m3$Component2schema with the values currently bound
 * in u_663 and h_465.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted917 extends Strategy 
{ 
  TermReference u_663;
  TermReference h_465;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Both references are dereferenced at call time and must be bound before this strategy runs.
    term = m3$Component2schema_0_2.instance.invoke(context, term, u_663.value, h_465.value);
    if (term == null)
    {
      return null;
    }
    return term;
  } 

  public lifted917() { 
  } 
}
