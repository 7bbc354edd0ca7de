/* Stand-in for the Stratego runtime (no registry serves it): an integer term. */
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm {
  int intValue();
}
