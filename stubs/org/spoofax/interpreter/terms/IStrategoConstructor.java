/* Stand-in for the Stratego runtime (no registry serves it): a constructor, one object per name and arity. */
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor {
  String getName();

  int getArity();
}
