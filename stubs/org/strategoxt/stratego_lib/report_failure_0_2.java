// Stand-in for the Stratego standard library's `report-failure`: prints the stack trace (the current term), logs msg and the failed term as critical, and exits with 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message, IStrategoTerm failed) {
    Lib.printTrace(term);
    Lib.log("critical", message, failed);
    throw new StrategoExit(1);
  }
}
