/*
 * Binds the constructor name of the current term into constructorRef, or checks it against an
 * existing binding, and returns the term unchanged. The name comes from the SSL_get_constructor
 * primitive. A mismatch with a bound name fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted85 extends Strategy 
{ 
  TermReference constructorRef;
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Compares object identity first, so the full match is needed only when the two names are
    // distinct objects.
    if (constructorRef.value==null) constructorRef.value = constructor;
    else if (constructorRef.value!=constructor) if (!constructorRef.value.match(constructor)) return null;
return term;
}
}
