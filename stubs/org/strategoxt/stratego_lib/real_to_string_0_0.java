// Stand-in for the Stratego standard library's `real-to-string`: writes a real as a string.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.REAL ? context.getFactory().makeString(Double.toString(((IStrategoReal) term).realValue())) : null;
  }
}
