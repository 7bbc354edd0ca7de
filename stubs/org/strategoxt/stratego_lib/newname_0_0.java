// Stand-in for the Stratego standard library's `newname`: answers the prefix string followed by a number unique in this run.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class newname_0_0 extends Strategy {
  public static newname_0_0 instance = new newname_0_0();

  private static final AtomicInteger counter = new AtomicInteger();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String prefix = Lib.string(term);
    return prefix == null ? null : context.getFactory().makeString(prefix + counter.getAndIncrement());
  }
}
