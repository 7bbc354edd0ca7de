// Stand-in for the Stratego standard library's `fprint`: writes each term of a (stream, [t1, ..., tn]) pair (strings as they are, others as ATerm text) and returns the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy {
  public static fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm element : TermFactory.subterms(term.getSubterm(1)))
      text.append(Lib.text(element));
    if (!Lib.write(context, term.getSubterm(0), text.toString()))
      return null;
    return term.getSubterm(0);
  }
}
