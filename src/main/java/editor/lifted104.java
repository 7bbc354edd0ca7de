/*
 * Reads the term's constructor and argument list through the SSL_get_constructor and
 * SSL_get_arguments primitives. It binds or checks the shared constructor reference, then hands
 * the whole term, not its single argument, to the inner strategy. The inner strategy's result or
 * failure becomes this one's.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted104 extends Strategy 
{ 
  TermReference constructor;
  Strategy inner;

  // Matches a term with exactly one argument and the bound constructor, then applies the inner strategy
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm termConstructor = null;
    IStrategoTerm termArguments = null;

    termConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // If unbound, the reference takes this term's constructor and stays bound after the call. If
    // bound, the constructor must be the same object or match, so a later call on a different
    // constructor fails.
    if(constructor.value == null)
    {
      constructor.value = termConstructor;
    }
    else if(!(constructor.value == termConstructor || constructor.value.match(termConstructor)))
    {
      return null;
    }
    termArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A non-empty argument list whose tail is empty has exactly one element. For example, f(x)
    // passes, while f() and f(x, y) fail.
    if(termArguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)termArguments).isEmpty())
    {
      return null;
    }
    if(!(((IStrategoList)termArguments).tail().getTermType() == IStrategoTerm.LIST && (((IStrategoList)termArguments).tail()).isEmpty()))
    {
      return null;
    }
    term = inner.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
