/*
 * Passes the pair (w_345 value, current term) to is$Super_0_1 along with the term bound in d_661.
 * If that succeeds, it returns the input, but only when the input does not match the value in
 * w_345. In every other case the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted760 extends Strategy 
{ 
  TermReference d_661;
  TermReference w_345;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm subject = null;
    IStrategoTerm copy = null;
    IStrategoTerm result = null;
    original = term;
    copy = term;
    subject = term;
    term = copy;
    // An unbound w_345 makes the strategy fail at once, before is$Super is tried.
    if (w_345.value != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{w_345.value, subject} );
      
      term = is$Super_0_1.instance.invoke(context, term, d_661.value);
      if (term != null)
      {
        // The tuple built for is$Super is dropped, and the result is the original input. For
        // example, with w_345 holding "A", input "B" is returned if is$Super accepts ("A", "B"),
        // while input "A" matches and falls through to null.
        term = original;
        result = term;
        IStrategoTerm saved = term;
        // Succeeds only when the term differs from the stored value
        if (w_345.value == null) w_345.value = term;
        else if (w_345.value != term && !w_345.value.match(term))
        {
          term = saved;
          term = result;
          return term;
        }
      }
    }
    return null; 
  } 
}
