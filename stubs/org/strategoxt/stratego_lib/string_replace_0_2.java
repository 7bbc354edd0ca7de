// Stand-in for the Stratego standard library's `string-replace`: replaces every occurrence of old in a string by replacement.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy {
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm replacement) {
    String text = Lib.string(term), from = Lib.string(old), to = Lib.string(replacement);
    if (text == null || from == null || to == null)
      return null;
    return context.getFactory().makeString(text.replace(from, to));
  }
}
