/*
 * Tests whether a term is a ModelDatabase application whose first subterm is a JDBCDatabase
 * application (both constructors held in editor_2); on a match it returns the term unchanged,
 * otherwise null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only the first subterm is inspected, so any other subterms of the ModelDatabase application
    // do not affect the result.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm inner = term.getSubterm(0);
      if(inner.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)inner).getConstructor())
      {
        return term;
      }
    }
    // On failure the strategy name is pushed and then popped as failed, keeping the stack
    // balanced; a match returns without touching the stack.
    context.push("isJDBCDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
