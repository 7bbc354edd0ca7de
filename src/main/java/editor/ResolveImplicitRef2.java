package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitRef2 extends Strategy 
{ 
  TermReference ref3;
  TermReference ref1;
  TermReference ref2;
  TermReference ref4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  // Passes ref3 first, then ref1, ref2 and ref4. This order differs from ResolveImplicitRef1.
  term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, ref3.value, ref1.value, ref2.value, ref4.value);
  if(term == null)
      return null;
  return term;
  }
}
