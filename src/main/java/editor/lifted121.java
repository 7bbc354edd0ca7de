package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps an SQL query text that holds a statement: fails on a string that is empty or only white
 * space (a part with nothing to run), which the database would refuse.
 */
final class lifted121 extends Strategy 
{ 
  public static final lifted121 instance = new lifted121();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.STRING && ((IStrategoString) term).stringValue().isBlank())
      return null;
    return term;
  }
}
