/*
 * Pairs the input with editor_2.const248, applies the library mod strategy to that tuple, and
 * succeeds only when the result is the integer 0; any other outcome fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    context.push("isEven_0_0");
    original = term;
    // A null result, a non-integer result or a nonzero remainder each count as no match.
    term = termFactory.makeTuple(term, editor_2.const248);
    term = mod_0_0.instance.invoke(context, term);
    if((term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()))
    {
      // The second attempt rebuilds the same tuple from the saved input, because term was
      // overwritten by the first result.
      term = original;
      term = termFactory.makeTuple(term, editor_2.const248);
      term = mod_0_0.instance.invoke(context, term);
      if((term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()))
      {
        context.popOnFailure();
        return null;
      }
    }
    // On success the returned term is the zero remainder produced by mod, not the original input.
    context.popOnSuccess();
    return term;
  }
}
