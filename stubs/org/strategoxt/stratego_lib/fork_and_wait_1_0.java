// Stand-in for the Stratego standard library's `fork-and-wait`: runs child on the term as a child job in this JVM and answers the term when the child's status is 0, else fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy {
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child) {
    return Lib.runChild(context.fork(), term, child) == 0 ? term : null;
  }
}
