// Stand-in for the Stratego standard library's `remove-extension`: a file name without its last extension (from its last dot on); unchanged when it has none.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_extension_0_0 extends Strategy {
  public static remove_extension_0_0 instance = new remove_extension_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String name = Lib.string(term);
    if (name == null)
      return null;
    int dot = name.lastIndexOf('.');
    return dot <= name.lastIndexOf('/') ? term : context.getFactory().makeString(name.substring(0, dot));
  }
}
