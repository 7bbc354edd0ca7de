/*
 * Rejects the strings ".." and "." and returns every other term unchanged, so non-string terms
 * pass too; for example "src" or an integer succeeds while "." fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings({"all"}) final class NotDotEntry extends Strategy 
{ 
  public static final NotDotEntry instance = new NotDotEntry();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term1 = null;
    term1 = term;
    if (term.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString)term).stringValue()))
      {
        term = term1;
        // Each check tests the term type before the cast, so a non-string never reaches
        // stringValue.
        if (term.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString)term).stringValue()))
          {
          }
        else
          return null;
      }
    else
      return null;
    return term;
  }
}
