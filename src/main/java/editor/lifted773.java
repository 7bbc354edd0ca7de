package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The second MinCard argument test of is$Optional: accepts a cardinality still written as the
 * string "0" and returns it.
 */
final class lifted773 extends Strategy
{
  public static final lifted773 instance = new lifted773();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.STRING && "0".equals(((IStrategoString)term).stringValue()))
    {
      return term;
    }
    return null;
  }
}
