package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted967 extends Strategy
{
  public static final lifted967 instance = new lifted967();

  // Keeps a singular attribute: only those have a column in the type's own table (an indexed
  // plural attribute gets its index column in its connection table instead).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Singular_0_0.instance.invoke(context, term);
  }
}
