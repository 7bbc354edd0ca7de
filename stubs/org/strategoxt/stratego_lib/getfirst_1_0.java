// Stand-in for the Stratego standard library's `getfirst`: the result of s on the first element of a list where it succeeds; fails when there is none.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy {
  public static getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> elements = Lib.list(term);
    if (elements == null)
      return null;
    for (IStrategoTerm element : elements) {
      IStrategoTerm result = s.invoke(context, element);
      if (result != null)
        return result;
    }
    return null;
  }
}
