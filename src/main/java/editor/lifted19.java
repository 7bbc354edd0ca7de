package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Debug message of editor_report_0_1: the report message f_656 when it is a string; fails
 * otherwise.
 */
final class lifted19 extends Strategy 
{ 
  TermReference f_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (f_656.value == null || f_656.value.getTermType() != IStrategoTerm.STRING)
      return null;
    return f_656.value;
  }
}
