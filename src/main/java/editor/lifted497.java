package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Third child of the ModelDatabase after unfix$Ids: None(), no database's ids are marked fixed.
 */
final class lifted497 extends Strategy 
{ 
  public static final lifted497 instance = new lifted497();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.constNone0;
  }
}
