package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted962 extends Strategy
{
  public static final lifted962 instance = new lifted962();

  // A column name quoted for the key list: name becomes `name`. Fails on a name that is not a
  // string.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return concat_strings_0_0.instance.invoke(context,
        context.getFactory().makeList(editor_2.const335, term, editor_2.const335));
  }
}
