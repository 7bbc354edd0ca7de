/* Stand-in for the Stratego runtime (no registry serves it): a list, cons or nil. */
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm {
  boolean isEmpty();

  IStrategoTerm head();

  IStrategoList tail();
}
