package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted965 extends Strategy
{
  public static final lifted965 instance = new lifted965();

  // The unique key of one column, e.g. UNIQUE KEY `_name` (`_name`). Fails on a name that is not a
  // string.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(
        editor_2.const338, term, editor_2.const347, term, editor_2.const335, editor_2.const349));
  }
}
