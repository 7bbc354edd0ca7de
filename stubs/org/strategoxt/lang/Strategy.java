/*
 * Stand-in for the Stratego runtime (no registry serves it): the base class of every strategy.
 * A strategy answers null for failure. Each subclass declares the one invoke shape it takes; the
 * shapes below are those that subclasses override, and calling a shape a class does not declare is
 * a programming error.
 */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public abstract class Strategy {
  private IllegalStateException noSuchShape() {
    return new IllegalStateException(getClass().getName() + " does not take this invoke shape");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a, IStrategoTerm b) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a, IStrategoTerm b, IStrategoTerm c, IStrategoTerm d) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm a) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm a, IStrategoTerm b) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm a, IStrategoTerm b, IStrategoTerm c) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm a, IStrategoTerm b, IStrategoTerm c, IStrategoTerm d) {
    throw noSuchShape();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm a, IStrategoTerm b) {
    throw noSuchShape();
  }
}
