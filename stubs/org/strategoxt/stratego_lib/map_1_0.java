// Stand-in for the Stratego standard library's `map`: applies s to each element of a list; fails if s fails on one.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return term.getTermType() == IStrategoTerm.LIST ? Lib.all(context, term, element -> s.invoke(context, element)) : null;
  }
}
