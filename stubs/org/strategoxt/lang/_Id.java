/* Stand-in for the Stratego runtime (no registry serves it): the identity strategy. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Id extends Strategy {
  public static _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term;
  }
}
