package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Filter step of remove$Type_0_1 on a list of objects: keeps an object unless its type is h_659.
 */
final class lifted587 extends Strategy 
{ 
  TermReference h_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (h_659.value == null)
      return null;
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (h_659.value == type || h_659.value.match(type))
      return null;
    return term;
  }
}
