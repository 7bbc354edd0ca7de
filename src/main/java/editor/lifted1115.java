package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Evaluates the node test in e_556 with the visited term as its focus; collect_all gathers the
 * results where it succeeds.
 */
final class lifted1115 extends Strategy
{
  TermReference e_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_0_1.instance.invoke(context, e_556.value, term);
  }
}
