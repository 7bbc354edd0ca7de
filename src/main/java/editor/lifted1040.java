package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1040 extends Strategy 
{ 
  public static final lifted1040 instance = new lifted1040();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A Removal(t) that derivation made (it keeps the removed term t for weighing and for pairing
    // with an Addition of t) becomes the Removal() that transform_0_2 applies; every other term is
    // kept as it is.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consRemoval_1)
      return editor_2.constRemoval0;
    return term;
  }
}
