package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1153 extends Strategy 
{ 
  public static final lifted1153 instance = new lifted1153();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Each transformation of a derived alternative goes on to the choice of the simplest one as it
    // is: it already carries the weight that choice reads.
    return term;
  }
}
