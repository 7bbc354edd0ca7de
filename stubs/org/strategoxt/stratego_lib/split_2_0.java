// Stand-in for the Stratego standard library's `split`: applies f and g to the same term and answers the pair of results.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy g) {
    IStrategoTerm first = f.invoke(context, term);
    IStrategoTerm second = first == null ? null : g.invoke(context, term);
    return second == null ? null : context.getFactory().makeTuple(first, second);
  }
}
