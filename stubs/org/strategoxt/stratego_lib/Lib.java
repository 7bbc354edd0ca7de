// Stand-in for the Stratego standard library's shared helpers: term printing, logging, stack traces, handle lookup, child jobs.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import java.util.function.IntPredicate;
import java.util.function.UnaryOperator;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

class Lib {
  /** The elements of a list term, or null for any other term. */
  static List<IStrategoTerm> list(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST ? TermFactory.subterms(term) : null;
  }

  static boolean isTuple(IStrategoTerm term, int size) {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == size;
  }

  static boolean isNumber(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
  }

  /** The value of an int or real term. */
  static double real(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : ((IStrategoReal) term).realValue();
  }

  /** A pair of numbers (x, y) combined: as ints when both are ints and ints is given, else as reals when reals is given. */
  static IStrategoTerm arith(Context context, IStrategoTerm term, IntBinaryOperator ints, DoubleBinaryOperator reals) {
    if (!isTuple(term, 2) || !isNumber(term.getSubterm(0)) || !isNumber(term.getSubterm(1)))
      return null;
    IStrategoTerm x = term.getSubterm(0), y = term.getSubterm(1);
    if (ints != null && x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT) {
      try {
        return context.getFactory().makeInt(ints.applyAsInt(((IStrategoInt) x).intValue(), ((IStrategoInt) y).intValue()));
      } catch (ArithmeticException e) {
        return null; // integer division by zero fails
      }
    }
    return reals == null ? null : context.getFactory().makeReal(reals.applyAsDouble(real(x), real(y)));
  }

  /** A pair of numbers (x, y) unchanged when test holds for the sign of x - y, else null. */
  static IStrategoTerm compare(IStrategoTerm term, IntPredicate test) {
    if (!isTuple(term, 2) || !isNumber(term.getSubterm(0)) || !isNumber(term.getSubterm(1)))
      return null;
    double x = real(term.getSubterm(0)), y = real(term.getSubterm(1));
    return test.test(x < y ? -1 : x > y ? 1 : 0) ? term : null;
  }

  /** all(f): the term rebuilt with f applied to each child (list element); null when f fails on one. */
  static IStrategoTerm all(Context context, IStrategoTerm term, UnaryOperator<IStrategoTerm> f) {
    List<IStrategoTerm> kids = TermFactory.subterms(term);
    for (int i = 0; i < kids.size(); i++) {
      IStrategoTerm kid = f.apply(kids.get(i));
      if (kid == null)
        return null;
      kids.set(i, kid);
    }
    return context.getFactory().replaceSubterms(term, kids.toArray(new IStrategoTerm[0]));
  }

  /** The elements of the list terms one after another, as a list term; null when one is no list. */
  static IStrategoTerm concat(Context context, List<IStrategoTerm> lists) {
    List<IStrategoTerm> elements = new ArrayList<>();
    for (IStrategoTerm list : lists) {
      if (list.getTermType() != IStrategoTerm.LIST)
        return null;
      elements.addAll(TermFactory.subterms(list));
    }
    return context.getFactory().makeList(elements);
  }

  /** The set of results of s on the subterms where it succeeds; inside: also below those. */
  static IStrategoTerm collect(Context context, IStrategoTerm term, Strategy s, boolean inside) {
    List<IStrategoTerm> found = new ArrayList<>();
    collect(context, term, s, inside, found);
    return context.getFactory().makeList(makeSet(found));
  }

  private static void collect(Context context, IStrategoTerm term, Strategy s, boolean inside, List<IStrategoTerm> found) {
    IStrategoTerm result = s.invoke(context, term);
    if (result != null)
      found.add(result);
    if (result == null || inside)
      for (IStrategoTerm kid : TermFactory.subterms(term))
        collect(context, kid, s, inside, found);
  }

  /** The elements without repeats, each at its last occurrence (what a right fold of union gives). */
  static List<IStrategoTerm> makeSet(List<IStrategoTerm> elements) {
    List<IStrategoTerm> set = new ArrayList<>();
    for (int i = elements.size() - 1; i >= 0; i--)
      if (!set.contains(elements.get(i)))
        set.add(0, elements.get(i));
    return set;
  }

  static final String PROGRAM = "editor";

  /** A string as it is, any other term as ATerm text. */
  static String text(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }

  /** The value of a string term, or null for any other term. */
  static String string(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : null;
  }

  /** Writes a log line to stderr and, when there is one, the term below it. */
  static void log(String severity, IStrategoTerm message, IStrategoTerm term) {
    System.err.println("[ " + PROGRAM + " | " + severity + " ] " + text(message));
    if (term != null)
      System.err.println(term);
  }

  /** Prints the frame names (innermost first in the list) outermost first to stderr. */
  static void printTrace(IStrategoTerm trace) {
    System.err.println(PROGRAM + ": rewriting failed, trace:");
    List<IStrategoTerm> frames = TermFactory.subterms(trace);
    for (int i = frames.size() - 1; i >= 0; i--)
      System.err.println("\t" + text(frames.get(i)));
  }

  /** The host object named by a term `name(Int handle)`, or null. */
  static Object registered(Context context, IStrategoTerm term, String name) {
    if (term.getTermType() != IStrategoTerm.APPL
        || ((IStrategoAppl) term).getConstructor() != context.getFactory().makeConstructor(name, 1)
        || term.getSubterm(0).getTermType() != IStrategoTerm.INT)
      return null;
    return context.registered(((IStrategoInt) term.getSubterm(0)).intValue());
  }

  /** Registers a host object and answers the term `Stream(Int handle)` that names it. */
  static IStrategoTerm stream(Context context, Object object) {
    TermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(context.register(object)));
  }

  /** Writes text to `Stream(h)`, `stdout()` or `stderr()`; false when that cannot be done. */
  static boolean write(Context context, IStrategoTerm stream, String text) {
    TermFactory factory = context.getFactory();
    if (stream.getTermType() == IStrategoTerm.APPL) {
      PrintStream standard = null;
      if (((IStrategoAppl) stream).getConstructor() == factory.makeConstructor("stdout", 0))
        standard = System.out;
      if (((IStrategoAppl) stream).getConstructor() == factory.makeConstructor("stderr", 0))
        standard = System.err;
      if (standard != null) {
        standard.print(text);
        standard.flush();
        return true;
      }
    }
    Object writer = registered(context, stream, "Stream");
    if (!(writer instanceof Writer))
      return false;
    try {
      ((Writer) writer).write(text);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** Runs s on term as a child job; its status: 0 when s succeeds, 1 when it fails, v for exit v. */
  static int runChild(Context child, IStrategoTerm term, Strategy s) {
    try {
      return s.invoke(child, term) != null ? 0 : 1;
    } catch (StrategoExit exit) {
      return exit.getValue();
    }
  }
}
