// Stand-in for the Stratego standard library's `string-starts-with`: keeps a string that starts with start, else fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy {
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm start) {
    String text = Lib.string(term), prefix = Lib.string(start);
    return text != null && prefix != null && text.startsWith(prefix) ? term : null;
  }
}
