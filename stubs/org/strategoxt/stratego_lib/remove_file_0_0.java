// Stand-in for the Stratego standard library's `remove-file`: deletes the named file (or empty directory) and answers the name; fails when it cannot.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy {
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    return name != null && context.resolve(name).delete() ? term : null;
  }
}
