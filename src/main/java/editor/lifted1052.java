/*
 * Fails on an application built with editor_2._consWeight_1 and passes every other term through
 * unchanged, with the same behaviour as lifted1051.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1052 extends Strategy 
{ 
  public static final lifted1052 instance = new lifted1052();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps every annotation but a Weight(w).
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consWeight_1)
      return null;
    // Every term that is not a Weight application reaches here unchanged.
    return term;
  }
}
