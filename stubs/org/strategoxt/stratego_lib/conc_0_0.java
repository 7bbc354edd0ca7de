// Stand-in for the Stratego standard library's `conc`: joins the lists of a tuple (l1, l2, ...) into one list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.TUPLE ? Lib.concat(context, TermFactory.subterms(term)) : null;
  }
}
