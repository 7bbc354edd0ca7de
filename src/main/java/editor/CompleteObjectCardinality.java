package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the current value of ref1 to complete$Object$Cardinality_0_1. A null result propagates as
 * failure.
 */
final class CompleteObjectCardinality extends Strategy 
{ 
  TermReference ref1;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  term = complete$Object$Cardinality_0_1.instance.invoke(context, term, ref1.value);
  if(term == null)
      return null;
  return term;
  }
}
