package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1176 extends Strategy 
{ 
  public static final lifted1176 instance = new lifted1176();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The debug message of this step of editor_migrate_0_0.
    return editor_2.const487;
  }
}
