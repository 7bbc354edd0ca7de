/* Stand-in for the Stratego runtime (no registry serves it): a constructor application. */
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm {
  IStrategoConstructor getConstructor();
}
