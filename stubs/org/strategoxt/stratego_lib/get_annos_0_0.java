// Stand-in for the Stratego standard library's `get-annos`: the list of annotations of a term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annos_0_0 extends Strategy {
  public static get_annos_0_0 instance = new get_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations();
  }
}
