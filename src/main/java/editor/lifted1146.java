package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1146 extends Strategy 
{ 
  public static final lifted1146 instance = new lifted1146();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A Removal(t) that derivation made becomes the Removal() that the consumers of a migration
    // (transform_0_2, mmt2sql_0_1, migrate_0_2) match; every other term is kept as it is.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consRemoval_1)
      return editor_2.constRemoval0;
    return term;
  }
}
