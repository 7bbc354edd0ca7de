// Stand-in for the Stratego standard library's `fork`: runs child on the term as a child job in this JVM, then applies parent to (child pid, term).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_2_0 extends Strategy {
  public static fork_2_0 instance = new fork_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy parent) {
    Context childContext = context.fork();
    Lib.runChild(childContext, term, child);
    return parent.invoke(context, context.getFactory().makeTuple(context.getFactory().makeInt(childContext.getPid()), term));
  }
}
