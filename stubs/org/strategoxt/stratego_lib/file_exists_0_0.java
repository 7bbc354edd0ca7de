// Stand-in for the Stratego standard library's `file-exists`: answers the name unchanged when the named file or directory exists, else fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy {
  public static file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    return name != null && context.resolve(name).exists() ? term : null;
  }
}
