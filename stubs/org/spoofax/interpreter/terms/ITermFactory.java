/* Stand-in for the Stratego runtime (no registry serves it): creates terms. */
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoTerm makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);

  IStrategoTerm makeTuple(IStrategoTerm... args);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The same term with its annotations replaced by annos. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos);
}
