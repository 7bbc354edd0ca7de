package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Row filter of flatten$Database$Objects_0_0 over the rows of the table list: the name of an
 * entity table (one whose name starts with const111, "_"); fails on any other row.
 */
final class lifted684 extends Strategy 
{ 
  public static final lifted684 instance = new lifted684();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if (term == null)
      return null;
    return underscored_0_0.instance.invoke(context, term);
  }
}
