package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted866 extends Strategy
{
  public static final lifted866 instance = new lifted866();

  // Turns one element into the one-element list that union merges into the folded set.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0);
  }
}
