// Stand-in for the Stratego standard library's `fputs`: writes the string of a (string, stream) pair to the stream and returns the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy {
  public static fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    String text = Lib.string(term.getSubterm(0));
    if (text == null || !Lib.write(context, term.getSubterm(1), text))
      return null;
    return term.getSubterm(1);
  }
}
