package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The topdown step of insert_all_before: insert_before_0_2 with the inserted term v_666 and the
 * anchor d_533 where it applies; any other node is returned as it is, so the step never fails.
 */
final class lifted1048 extends Strategy
{
  TermReference v_666;
  TermReference d_533;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = insert_before_0_2.instance.invoke(context, term, v_666.value, d_533.value);
    if (result == null) return term;
    return result;
  }
}
