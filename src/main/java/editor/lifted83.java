/*
 * Gets the input's constructor through the SSL_get_constructor primitive and unifies it with
 * b_657. The first call binds it, and later calls succeed only when the constructor matches the
 * bound one. On success the input is returned unchanged, otherwise null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted83 extends Strategy 
{ 
  TermReference b_657;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm
      current = null,
      input = null,
      cons = null;

    input = current = term;
    term = current;

    // The term is passed both as the current term and as the primitive's only argument.
    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    {
      IStrategoTerm result;
      result = cons;
      // bind the constructor, or require it to match an earlier binding
      if (b_657.value == null)
        b_657.value = result;
      else
      {
        // Identity is checked first as a shortcut before the structural match.
        if (b_657.value != result && !b_657.value.match(result))
          term = null;
      }
    }
    
    if (term != null)
      return input;
    return null;
  }
}
