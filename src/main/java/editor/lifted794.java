package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Object step for on$Type_1_2 when a type gets the super type a_383: completes the object with
 * the default attributes of a_383 (complete$Object$Cardinality_0_1).
 */
final class lifted794 extends Strategy 
{ 
  TermReference a_383;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (a_383.value == null)
      return null;
    return complete$Object$Cardinality_0_1.instance.invoke(context, term, a_383.value);
  }
}
