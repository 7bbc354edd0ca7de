/* Stand-in for the Stratego runtime (no registry serves it): a real-number term. */
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}
