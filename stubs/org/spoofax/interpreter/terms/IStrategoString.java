/* Stand-in for the Stratego runtime (no registry serves it): a string term. */
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm {
  String stringValue();
}
