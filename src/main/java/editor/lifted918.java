/*
 * Projects the first element of a pair with fst and succeeds with it unless that element is the
 * empty string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted918 extends Strategy 
{ 
  /**
   * Stateless, so one shared instance is enough.
   */
  public static final lifted918 instance = new lifted918();

  // Takes the first element and fails if it is the empty string
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = fst_0_0.instance.invoke(context, term);
    if (term != null)
    {
      IStrategoTerm fail_term = term;
      // A non-string first element also passes. For example, ("a", x) yields "a", while ("", x)
      // fails.
      if (term.getTermType() != IStrategoTerm.STRING || !"".equals(((IStrategoString) term).stringValue()))
      {
        term = fail_term;
        return term;
      }
    }
    return null;
  } 

  public lifted918() { 
  } 
}
