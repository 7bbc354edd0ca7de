package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Filter step of get$Atts_0_1: keeps an attribute of the name l_656, whatever its value.
 */
final class lifted33 extends Strategy 
{ 
  TermReference l_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (l_656.value == null)
      l_656.value = name;
    else if (l_656.value != name && !l_656.value.match(name))
      return null;
    return term;
  }
}
