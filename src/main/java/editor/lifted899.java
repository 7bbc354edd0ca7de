/*
 * Filters directory entry names for a directory walk, as a Stratego strategy. It fails by
 * returning null on the two special names. It succeeds with the unchanged input otherwise,
 * including any non-string term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted899 extends Strategy 
{ 
  public static final lifted899 instance = new lifted899();

  // Fails on the "." and ".." directory entries, keeps any other term
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm fail_term = term;
    // The outer test rules out "..", the inner one ".". For example, "src" passes both and is
    // returned, while "." passes the outer test but falls through to the null.
    if (term.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString) term).stringValue()))
    {
      if (term.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString) term).stringValue()))
      {
        term = fail_term;
        return term;
      }
    }
    return null;
  } 

  public lifted899() { 
  } 
}
