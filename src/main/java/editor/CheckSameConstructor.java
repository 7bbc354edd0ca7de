/*
 * Compares the constructor of each input term with one held in a TermReference that callers share,
 * binding it on the first call; the bound constructor stays in that reference for later calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Remembers the first constructor seen; succeeds only for terms with a different constructor.
@SuppressWarnings({"all"}) final class CheckSameConstructor extends Strategy 
{ 
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    term1 = term;
    term2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    {
      // On first use the constructor is bound and this term fails as well, so the term that sets
      // the key is itself rejected; for a term with a different constructor the saved input is
      // returned.
      if (this.constructor.value == null)
        {
          this.constructor.value = term2;
          return null;
        }
      else
        {
          if (this.constructor.value == term2 || this.constructor.value.match(term2))
            {
              return null;
            }
        }
    }
    term = term1;
    return term;
  }
}
