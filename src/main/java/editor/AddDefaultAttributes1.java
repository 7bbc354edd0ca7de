package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the current values of the four references, in field order, to add$Default$Attributes_0_4.
 * A null result means failure.
 */
final class AddDefaultAttributes1 extends Strategy 
{ 
  TermReference ref1;
  TermReference ref2;
  TermReference ref3;
  TermReference ref4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  term = add$Default$Attributes_0_4.instance.invoke(context, term, ref1.value, ref2.value, ref3.value, ref4.value);
  if(term == null)
      return null;
  return term;
  }
}
