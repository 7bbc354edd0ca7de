package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted969 extends Strategy
{
  public static final lifted969 instance = new lifted969();

  // The index of one column from lifted968's pair: ("_title", "(255)") gives
  // KEY `_title` (`_title`(255)), the key shape of the connection tables.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(
        editor_2.const346, name, editor_2.const347, name, editor_2.const335, term.getSubterm(1), editor_2.const349));
  }
}
