package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Filter step of remove$Att_0_1: keeps an attribute unless its name is r_656.
 */
final class lifted56 extends Strategy 
{ 
  TermReference r_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    return r_656.value == name || r_656.value.match(name) ? null : term;
  }
}
