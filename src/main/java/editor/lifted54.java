/*
 * Rewrites a one-argument term by keeping its constructor and replacing its argument with q_656.
 * The three references are shared with the enclosing strategy: an unbound o_656 or p_656 is bound
 * on first use, while q_656 must already hold a value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Attribute step of set$Att: on the attribute o_656(p_656) answers o_656(q_656); fails on an
 * attribute with another name or another value.
 */
final class lifted54 extends Strategy 
{ 
  TermReference p_656;
  TermReference o_656;
  TermReference q_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Once o_656 is bound, later calls through the same reference only accept that constructor.
    if (o_656.value == null)
      o_656.value = name;
    else if (o_656.value != name && !o_656.value.match(name))
      return null;
    if (arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return null;
    IStrategoTerm value = ((IStrategoList)arguments).head();
    IStrategoList rest = ((IStrategoList)arguments).tail();
    // Only exactly one argument passes; a term with none or two fails.
    if (!rest.isEmpty())
      return null;
    if (p_656.value == null)
      p_656.value = value;
    else if (p_656.value != value && !p_656.value.match(value))
      return null;
    // q_656 is never bound here, so the caller must set it first.
    if (q_656.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{o_656.value, context.getFactory().makeListCons(q_656.value, (IStrategoList)editor_2.constNil0)});
  }
}
