package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The elements of a TransformationList made global against n_660, each through lifted726.
 */
final class lifted725 extends Strategy
{
  TermReference n_660;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted726 element = new lifted726();
    element.n_660 = n_660;
    return map_1_0.instance.invoke(context, term, element);
  }
}
