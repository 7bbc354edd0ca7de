/*
 * Matches a one-argument constructor application and returns its only argument. The strategy reads
 * the constructor name with the SSL_get_constructor primitive and binds it into constructorRef, or
 * checks it against an existing binding. It then gets the argument list with SSL_get_arguments and
 * succeeds only when the list has exactly one element. For example, Foo(x) gives x, while Foo()
 * and Foo(x, y) fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted846 extends Strategy 
{ 
  TermReference constructorRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound reference takes this name; a bound one must be the same object or match it. The
    // binding stays even if the arity check below fails.
    if (constructorRef.value==null) constructorRef.value = constructor;
    else if (constructorRef.value!=constructor) if (!constructorRef.value.match(constructor)) return null;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if ( arguments.getTermType() == IStrategoTerm.LIST)
    {
      if (!((IStrategoList)arguments).isEmpty())
      {
        IStrategoTerm firstArgument = ((IStrategoList)arguments).head();
        IStrategoTerm rest = ((IStrategoList)arguments).tail();
        if ( rest.getTermType() == IStrategoTerm.LIST)
        {
          // An empty tail after a non-empty head means exactly one argument.
          if (((IStrategoList)rest).isEmpty())
          {
            term = firstArgument;
            return term;
          }
        }
      }
    }
  return null;
}
}
