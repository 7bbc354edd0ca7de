// Stand-in for the Stratego standard library's `strip-annos`: the term with the annotations removed at every level.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class strip_annos_0_0 extends Strategy {
  public static strip_annos_0_0 instance = new strip_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return bottomup_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
  }
}
