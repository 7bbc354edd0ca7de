// Stand-in for the Stratego standard library's `inc`: adds one to a number.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy {
  public static inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    TermFactory factory = context.getFactory();
    return add_0_0.instance.invoke(context, factory.makeTuple(term, factory.makeInt(1)));
  }
}
