package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies lifted455 to every element of a list; the whole map fails if any element fails.
 */
final class lifted454 extends Strategy 
{ 
  public static final lifted454 instance = new lifted454();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, lifted455.instance);
    if (term == null) return null;
    return term;
  }
}
