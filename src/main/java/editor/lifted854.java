/*
 * Filters out AbstractType terms. A term whose constructor is not editor_2._consAbstractType_3 is
 * returned unchanged; this includes non-applications, whose c is null. Every AbstractType term
 * fails, whether or not its second subterm is None.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted854 extends Strategy 
{ 
  /**
   * The strategy keeps no state, so this one instance is shared by all callers.
   */
  public static final lifted854 instance = new lifted854();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // Non-application terms get a null constructor so the comparisons below need no casts.
    IStrategoConstructor c = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if (c == editor_2._consAbstractType_3) {
      IStrategoTerm second = term.getSubterm(1);
      if (second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor()) {
        return null;
      }
    }
    if (c != editor_2._consAbstractType_3) {
      term = original;
      return term;
    }
    return null;
  }
}
