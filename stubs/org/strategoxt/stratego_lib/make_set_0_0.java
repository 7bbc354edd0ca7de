// Stand-in for the Stratego standard library's `make-set`: a list without repeated elements, each kept at its last occurrence.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> elements = Lib.list(term);
    return elements == null ? null : context.getFactory().makeList(Lib.makeSet(elements));
  }
}
