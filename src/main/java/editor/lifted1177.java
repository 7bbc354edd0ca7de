package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1177 extends Strategy 
{ 
  public static final lifted1177 instance = new lifted1177();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The debug message of this step of editor_migrate_0_0.
    return editor_2.const488;
  }
}
