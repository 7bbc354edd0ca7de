// Stand-in for the Stratego standard library's `get-pid`: answers the process id of the running job as an Int.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy {
  public static get_pid_0_0 instance = new get_pid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(context.getPid());
  }
}
