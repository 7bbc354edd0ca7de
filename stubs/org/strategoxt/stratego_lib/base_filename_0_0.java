// Stand-in for the Stratego standard library's `base-filename`: the last part of a path, after its last / or \ (touches no file).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class base_filename_0_0 extends Strategy {
  public static base_filename_0_0 instance = new base_filename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String path = Lib.string(term);
    if (path == null)
      return null;
    return context.getFactory().makeString(path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1));
  }
}
