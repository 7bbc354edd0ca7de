package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * For the descendant axis over a list focus: the results of the node test in h_556 on the mapped
 * element and on every term inside it, as a list.
 */
final class lifted1113 extends Strategy
{
  TermReference h_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1115 collector = new lifted1115();
    collector.e_556 = h_556;
    return collect_all_1_0.instance.invoke(context, term, collector);
  }
}
