// Stand-in for the Stratego standard library's `copy`: for (n, t): the list of n copies of t.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (!Lib.isTuple(term, 2) || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    List<IStrategoTerm> copies = new ArrayList<>();
    for (int i = 0; i < ((IStrategoInt) term.getSubterm(0)).intValue(); i++)
      copies.add(term.getSubterm(1));
    return context.getFactory().makeList(copies);
  }
}
