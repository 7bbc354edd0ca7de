/*
 * Stand-in for the Stratego runtime (no registry serves it): the state a strategy runs in. It holds
 * the frame stack that stack traces read, the term factory, the working directory that relative
 * file names resolve against, the process id, the dynamic rules, the open streams, and the four
 * primitives the generated code calls. A forked child job gets its own pid and a copy of the rules.
 */
package org.strategoxt.lang;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class Context {
  private static final AtomicInteger PIDS = new AtomicInteger((int) ProcessHandle.current().pid());

  private final TermFactory factory;
  private final File workingDirectory;
  private final int pid;
  private final Deque<String> frames;
  private final Map<String, Map<IStrategoTerm, IStrategoList>> rules;
  private final Map<Integer, Object> streams;
  private final AtomicInteger nextStream;

  public Context(File workingDirectory) {
    this(new TermFactory(), workingDirectory.getAbsoluteFile(), (int) ProcessHandle.current().pid(), new ArrayDeque<>(),
        new HashMap<>(), new ConcurrentHashMap<>(), new AtomicInteger(3));
  }

  private Context(TermFactory factory, File workingDirectory, int pid, Deque<String> frames,
      Map<String, Map<IStrategoTerm, IStrategoList>> rules, Map<Integer, Object> streams, AtomicInteger nextStream) {
    this.factory = factory;
    this.workingDirectory = workingDirectory;
    this.pid = pid;
    this.frames = frames;
    this.rules = rules;
    this.streams = streams;
    this.nextStream = nextStream;
  }

  /** A child job: its own pid, frame stack and copy of the dynamic rules; the same files and streams. */
  public Context fork() {
    Map<String, Map<IStrategoTerm, IStrategoList>> copy = new HashMap<>();
    rules.forEach((name, table) -> copy.put(name, new HashMap<>(table)));
    return new Context(factory, workingDirectory, PIDS.incrementAndGet(), new ArrayDeque<>(frames), copy, streams, nextStream);
  }

  public TermFactory getFactory() {
    return factory;
  }

  public int getPid() {
    return pid;
  }

  /** A file name as the job sees it: relative names resolve against the working directory. */
  public File resolve(String fileName) {
    File file = new File(fileName);
    return file.isAbsolute() ? file : new File(workingDirectory, fileName);
  }

  public void push(String frameName) {
    frames.push(frameName);
  }

  public void popOnSuccess() {
    frames.pop();
  }

  public void popOnFailure() {
    frames.pop();
  }

  /** The table of the dynamic rule with this name: key to the list of values bound to it. */
  public Map<IStrategoTerm, IStrategoList> rule(String name) {
    return rules.computeIfAbsent(name, k -> new HashMap<>());
  }

  /** Keeps a host object (an open stream, a hashtable) under a new handle for a term to name. */
  public int register(Object object) {
    int handle = nextStream.getAndIncrement();
    streams.put(handle, object);
    return handle;
  }

  public Object registered(int handle) {
    return streams.get(handle);
  }

  public Object release(int handle) {
    return streams.remove(handle);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names":
        return factory.makeList(frames.stream().map(factory::makeString).toArray(IStrategoTerm[]::new));
      case "SSL_mkterm":
        return mkterm(targs[0], targs[1]);
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments":
        IStrategoTerm t = targs[0];
        return t.getTermType() == IStrategoTerm.APPL || t.getTermType() == IStrategoTerm.TUPLE
            ? factory.makeList(TermFactory.subterms(t)) : t.getTermType() == IStrategoTerm.LIST ? t : factory.makeList();
      default:
        throw new IllegalArgumentException("no primitive " + name);
    }
  }

  private IStrategoTerm constructorOf(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
      case IStrategoTerm.TUPLE: return factory.makeString("");
      case IStrategoTerm.LIST: return factory.makeList();
      case IStrategoTerm.STRING: return factory.makeString("\"" + ((IStrategoString) t).stringValue() + "\"");
      default: return factory.annotateTerm(t, factory.makeList());
    }
  }

  private IStrategoTerm mkterm(IStrategoTerm c, IStrategoTerm args) {
    if (args.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> kids = TermFactory.subterms(args);
    switch (c.getTermType()) {
      case IStrategoTerm.STRING:
        String s = ((IStrategoString) c).stringValue();
        if (s.isEmpty()) return factory.makeTuple(kids.toArray(new IStrategoTerm[0]));
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
          return kids.isEmpty() ? factory.makeString(s.substring(1, s.length() - 1)) : null;
        IStrategoConstructor constructor = factory.makeConstructor(s, kids.size());
        return factory.makeAppl(constructor, kids.toArray(new IStrategoTerm[0]));
      case IStrategoTerm.LIST:
        return args;
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL:
        return kids.isEmpty() ? c : null;
      default:
        return null;
    }
  }
}
