// Stand-in for the Stratego standard library's `log`: writes `[ editor | severity ] msg` and the given term to stderr, keeps the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy {
  public static log_0_3 instance = new log_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm severity, IStrategoTerm message, IStrategoTerm logged) {
    String level = severity.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : Lib.text(severity);
    Lib.log(level, message, logged);
    return term;
  }
}
