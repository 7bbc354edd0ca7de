/* Stand-in for the Stratego runtime (no registry serves it): helpers of the generated code. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term {
  public static final Strategy[] NO_STRATEGIES = {};
  public static final IStrategoTerm[] NO_TERMS = {};

  /** The term as a list, or null when it is none. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The term as an annotation list: a list as it is, any other term as a one-element list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : factory.makeList(term);
  }
}
