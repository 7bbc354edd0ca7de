/*
 * Stand-in for the Stratego runtime (no registry serves it): the term factory, the term classes
 * and the ATerm text format (terms print themselves as ATerm text; parse reads it back).
 */
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {
  private static final ConcurrentHashMap<String, Constructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  static final ListTerm NIL = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
  }

  public IStrategoTerm makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    if (constructor.getArity() != args.length)
      throw new IllegalArgumentException(constructor + " takes " + constructor.getArity() + " arguments");
    return new Appl(constructor, args.clone(), NIL);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... args) {
    return new Tuple(args.clone(), NIL);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    return makeList(Arrays.asList(elements));
  }

  public IStrategoList makeList(List<? extends IStrategoTerm> elements) {
    IStrategoList list = NIL;
    for (int i = elements.size() - 1; i >= 0; i--)
      list = makeListCons(elements.get(i), list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(Objects.requireNonNull(head), tail, NIL);
  }

  public IStrategoString makeString(String value) {
    return new Str(value, NIL);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, NIL);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, NIL);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos) {
    return ((Base) term).withAnnos(annos);
  }

  /** The same kind of term with the given children and the annotations of term. */
  public IStrategoTerm replaceSubterms(IStrategoTerm term, IStrategoTerm[] kids) {
    IStrategoTerm made;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL: made = makeAppl(((IStrategoAppl) term).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: made = makeTuple(kids); break;
      case IStrategoTerm.LIST: made = makeList(kids); break;
      default: return term;
    }
    return annotateTerm(made, term.getAnnotations());
  }

  /** The children of term (the elements of a list) as a Java list. */
  public static List<IStrategoTerm> subterms(IStrategoTerm term) {
    List<IStrategoTerm> kids = new ArrayList<>();
    if (term.getTermType() == IStrategoTerm.LIST) {
      for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
        kids.add(l.head());
    } else {
      for (int i = 0; i < term.getSubtermCount(); i++)
        kids.add(term.getSubterm(i));
    }
    return kids;
  }

  /** Reads one term in the ATerm text format; IllegalArgumentException on malformed text. */
  public IStrategoTerm parse(String text) {
    Reader reader = new Reader(this, text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos != text.length())
      throw reader.error("end of input expected");
    return term;
  }

  static final class Constructor implements IStrategoConstructor {
    private final String name;
    private final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    @Override
    public String toString() {
      return name + "/" + arity;
    }
  }

  abstract static class Base implements IStrategoTerm {
    final IStrategoList annos;

    Base(IStrategoList annos) {
      this.annos = annos == null ? this instanceof ListTerm ? (IStrategoList) this : NIL : annos;
    }

    public IStrategoList getAnnotations() {
      return annos;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException(index);
    }

    public int getSubtermCount() {
      return 0;
    }

    abstract Base withAnnos(IStrategoList annos);

    /** Kind-specific equality of this node itself, children and annotations aside. */
    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (this == other) return true;
      if (other == null || other.getTermType() != getTermType() || !sameNode(other)) return false;
      int n = getSubtermCount();
      if (n != other.getSubtermCount()) return false;
      if (getTermType() == LIST) {
        IStrategoList a = (IStrategoList) this, b = (IStrategoList) other;
        for (; !a.isEmpty(); a = a.tail(), b = b.tail())
          if (!a.head().match(b.head()) || !annosMatch(a, b)) return false;
        return annosMatch(a, b);
      }
      for (int i = 0; i < n; i++)
        if (!getSubterm(i).match(other.getSubterm(i))) return false;
      return annosMatch(this, other);
    }

    private static boolean annosMatch(IStrategoTerm a, IStrategoTerm b) {
      IStrategoList x = a.getAnnotations(), y = b.getAnnotations();
      return x == y || x.isEmpty() && y.isEmpty() || x.match(y);
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode() {
      int hash = nodeHash();
      for (IStrategoTerm kid : subterms(this))
        hash = hash * 31 + kid.hashCode();
      return hash;
    }

    abstract int nodeHash();

    @Override
    public String toString() {
      StringBuilder out = new StringBuilder();
      write(out);
      return out.toString();
    }

    void write(StringBuilder out) {
      writeNode(out);
      if (!annos.isEmpty()) {
        out.append('{');
        writeElements(out, subterms(annos));
        out.append('}');
      }
    }

    abstract void writeNode(StringBuilder out);

    static void writeElements(StringBuilder out, List<IStrategoTerm> kids) {
      for (int i = 0; i < kids.size(); i++) {
        if (i > 0) out.append(',');
        ((Base) kids.get(i)).write(out);
      }
    }
  }

  static final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] kids;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annos) {
      super(annos);
      this.constructor = constructor;
      this.kids = kids;
    }

    public int getTermType() {
      return APPL;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    public int getSubtermCount() {
      return kids.length;
    }

    Base withAnnos(IStrategoList annos) {
      return new Appl(constructor, kids, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return ((IStrategoAppl) other).getConstructor() == constructor;
    }

    int nodeHash() {
      return constructor.hashCode();
    }

    void writeNode(StringBuilder out) {
      String name = constructor.getName();
      if (name.matches("[A-Za-z_][A-Za-z0-9_'\\-]*")) out.append(name);
      else Str.quote(out, name);
      if (kids.length > 0 || name.isEmpty()) {
        out.append('(');
        writeElements(out, Arrays.asList(kids));
        out.append(')');
      }
    }
  }

  static final class Tuple extends Base {
    final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annos) {
      super(annos);
      this.kids = kids;
    }

    public int getTermType() {
      return TUPLE;
    }

    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    public int getSubtermCount() {
      return kids.length;
    }

    Base withAnnos(IStrategoList annos) {
      return new Tuple(kids, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    int nodeHash() {
      return 7;
    }

    void writeNode(StringBuilder out) {
      out.append('(');
      writeElements(out, Arrays.asList(kids));
      out.append(')');
    }
  }

  static final class ListTerm extends Base implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
      super(annos);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : 1 + tail.getSubtermCount();
    }

    public int getTermType() {
      return LIST;
    }

    public boolean isEmpty() {
      return head == null;
    }

    public IStrategoTerm head() {
      if (head == null) throw new IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail() {
      if (head == null) throw new IllegalStateException("tail of an empty list");
      return tail;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList list = this;
      for (int i = 0; i < index; i++)
        list = list.tail();
      return list.head();
    }

    public int getSubtermCount() {
      return size;
    }

    Base withAnnos(IStrategoList annos) {
      return new ListTerm(head, tail, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    int nodeHash() {
      return 2;
    }

    void writeNode(StringBuilder out) {
      out.append('[');
      writeElements(out, subterms(this));
      out.append(']');
    }
  }

  static final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annos) {
      super(annos);
      this.value = Objects.requireNonNull(value);
    }

    public int getTermType() {
      return STRING;
    }

    public String stringValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Str(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value.equals(((IStrategoString) other).stringValue());
    }

    int nodeHash() {
      return value.hashCode();
    }

    void writeNode(StringBuilder out) {
      quote(out, value);
    }

    static void quote(StringBuilder out, String value) {
      out.append('"');
      for (char c : value.toCharArray()) {
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\t': out.append("\\t"); break;
          case '\r': out.append("\\r"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int getTermType() {
      return INT;
    }

    public int intValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Int(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoInt) other).intValue();
    }

    int nodeHash() {
      return value;
    }

    void writeNode(StringBuilder out) {
      out.append(value);
    }
  }

  static final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int getTermType() {
      return REAL;
    }

    public double realValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Real(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoReal) other).realValue();
    }

    int nodeHash() {
      return Double.hashCode(value);
    }

    void writeNode(StringBuilder out) {
      out.append(value);
    }
  }

  /** Recursive-descent reader of the ATerm text format. */
  private static final class Reader {
    final TermFactory factory;
    final String text;
    int pos;

    Reader(TermFactory factory, String text) {
      this.factory = factory;
      this.text = text;
    }

    IllegalArgumentException error(String what) {
      return new IllegalArgumentException("ATerm text: " + what + " at offset " + pos);
    }

    void skipSpace() {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    boolean take(char c) {
      skipSpace();
      if (pos < text.length() && text.charAt(pos) == c) {
        pos++;
        return true;
      }
      return false;
    }

    void expect(char c) {
      if (!take(c)) throw error("'" + c + "' expected");
    }

    IStrategoTerm term() {
      skipSpace();
      if (pos >= text.length()) throw error("term expected");
      char c = text.charAt(pos);
      IStrategoTerm term;
      if (c == '[') {
        pos++;
        term = factory.makeList(elements(']'));
      } else if (c == '(') {
        pos++;
        term = factory.makeTuple(elements(')').toArray(new IStrategoTerm[0]));
      } else if (c == '"') {
        String value = quoted();
        term = take('(') ? appl(value) : factory.makeString(value);
      } else if (c == '-' || Character.isDigit(c)) {
        term = number();
      } else if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String name = text.substring(start, pos);
        term = take('(') ? appl(name) : factory.makeAppl(factory.makeConstructor(name, 0));
      } else {
        throw error("unexpected '" + c + "'");
      }
      if (take('{'))
        term = factory.annotateTerm(term, factory.makeList(elements('}')));
      return term;
    }

    IStrategoTerm appl(String name) {
      IStrategoTerm[] kids = elements(')').toArray(new IStrategoTerm[0]);
      return name.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
    }

    List<IStrategoTerm> elements(char close) {
      List<IStrategoTerm> kids = new ArrayList<>();
      if (take(close)) return kids;
      do {
        kids.add(term());
      } while (take(','));
      expect(close);
      return kids;
    }

    String quoted() {
      StringBuilder out = new StringBuilder();
      pos++;
      while (true) {
        if (pos >= text.length()) throw error("unterminated string");
        char c = text.charAt(pos++);
        if (c == '"') return out.toString();
        if (c == '\\') {
          if (pos >= text.length()) throw error("unterminated string");
          char e = text.charAt(pos++);
          out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        } else {
          out.append(c);
        }
      }
    }

    IStrategoTerm number() {
      int start = pos;
      if (text.charAt(pos) == '-') pos++;
      while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE+-".indexOf(text.charAt(pos)) >= 0))
        pos++;
      String digits = text.substring(start, pos);
      try {
        return digits.matches("-?\\d+") ? factory.makeInt(Integer.parseInt(digits)) : factory.makeReal(Double.parseDouble(digits));
      } catch (NumberFormatException e) {
        throw error("malformed number " + digits);
      }
    }
  }
}
