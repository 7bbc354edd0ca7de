// Stand-in for the Stratego standard library's `dirname`: the directory part of a path as POSIX dirname gives it, with \ read as / (touches no file).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy {
  public static dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String path = Lib.string(term);
    if (path == null)
      return null;
    TermFactory factory = context.getFactory();
    // Trailing slashes do not count; a name without a slash is in "."; the parent of "/x" is "/".
    String trimmed = path.replace('\\', '/').replaceAll("/+$", "");
    if (trimmed.isEmpty())
      return factory.makeString(path.isEmpty() ? "." : "/");
    int slash = trimmed.lastIndexOf('/');
    if (slash < 0)
      return factory.makeString(".");
    String dir = trimmed.substring(0, slash).replaceAll("/+$", "");
    return factory.makeString(dir.isEmpty() ? "/" : dir);
  }
}
