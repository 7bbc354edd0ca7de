// Stand-in for the Stratego standard library's `Some`: the congruence of Some/1, which on Some(x) answers Some(<s> x), fails on any other term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Some_1_0 extends Strategy {
  public static $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    TermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != factory.makeConstructor("Some", 1))
      return null;
    IStrategoTerm content = s.invoke(context, term.getSubterm(0));
    return content == null ? null : factory.replaceSubterms(term, new IStrategoTerm[] {content});
  }
}
