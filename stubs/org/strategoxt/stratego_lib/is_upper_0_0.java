// Stand-in for the Stratego standard library's `is-upper`: keeps a character code when it is an upper-case letter A to Z, else fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_upper_0_0 extends Strategy {
  public static is_upper_0_0 instance = new is_upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt) term).intValue();
    return c >= 'A' && c <= 'Z' ? term : null;
  }
}
