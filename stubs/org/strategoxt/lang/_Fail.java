/* Stand-in for the Stratego runtime (no registry serves it): the strategy that always fails. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Fail extends Strategy {
  public static _Fail instance = new _Fail();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return null;
  }
}
