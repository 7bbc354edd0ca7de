/* Stand-in for the Stratego runtime (no registry serves it): the term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoTerm {
  int APPL = 1, LIST = 2, INT = 3, REAL = 4, STRING = 5, TUPLE = 7;

  int getTermType();

  IStrategoTerm getSubterm(int index);

  int getSubtermCount();

  /** Structural equality: same kind, constructor or value, matching children and annotations. */
  boolean match(IStrategoTerm other);

  IStrategoList getAnnotations();
}
