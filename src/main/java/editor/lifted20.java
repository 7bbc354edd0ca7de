package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Debug message of editor_report_0_1 when the message f_656 is no string: the message term itself,
 * which the debug output writes as ATerm text.
 */
final class lifted20 extends Strategy 
{ 
  TermReference f_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return f_656.value;
  }
}
