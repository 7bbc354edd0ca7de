// Stand-in for the Stratego standard library's `report-with-failure`: prints the stack trace, logs msg and the current (failed) term as critical, and fails: its callers go on with their next alternative (editor_mmt2sql_0_0 tries the WebDSL layout after the mobl one).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class report_with_failure_0_2 extends Strategy {
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message, IStrategoTerm trace) {
    Lib.printTrace(trace);
    Lib.log("critical", message, term);
    return null;
  }
}
