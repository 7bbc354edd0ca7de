package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Map step of fill$Type$Super$Map_0_1 over the rows of the distinct discriminators of a table: the
 * type name the row holds.
 */
final class lifted694 extends Strategy 
{ 
  public static final lifted694 instance = new lifted694();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return getfirst_1_0.instance.invoke(context, term, _Id.instance);
  }
}
