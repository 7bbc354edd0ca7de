// Stand-in for the Stratego standard library's `mkdir`: creates the named directory and answers the name; fails when it cannot be created.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy {
  public static mkdir_0_0 instance = new mkdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    return name != null && context.resolve(name).mkdir() ? term : null;
  }
}
