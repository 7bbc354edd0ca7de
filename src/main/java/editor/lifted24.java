/*
 * Calls SSL_get_arguments for the term's argument list, then SSL_mkterm to build a term from that
 * list under h_656's value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Attribute step of rename$Att_0_2 for on$Att_1_1: the matched attribute a(v) becomes h_656(v).
 */
final class lifted24 extends Strategy 
{ 
  TermReference h_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (h_656.value == null || arguments.getTermType() != IStrategoTerm.LIST)
      return null;
    // Example: title("x") with h_656 bound to "name" gives name("x"), with the arguments in the
    // same order.
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{h_656.value, arguments});
  }
}
