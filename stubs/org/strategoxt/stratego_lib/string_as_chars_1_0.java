// Stand-in for the Stratego standard library's `string-as-chars`: applies s to the list of character codes of a string and turns the result back into a string.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy {
  public static string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm chars = explode_string_0_0.instance.invoke(context, term);
    if (chars == null)
      return null;
    chars = s.invoke(context, chars);
    return chars == null ? null : implode_string_0_0.instance.invoke(context, chars);
  }
}
