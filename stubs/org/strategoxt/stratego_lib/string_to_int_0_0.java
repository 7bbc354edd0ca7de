// Stand-in for the Stratego standard library's `string-to-int`: reads a decimal integer from a string; fails when the string is none.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy {
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String text = Lib.string(term);
    if (text == null)
      return null;
    try {
      return context.getFactory().makeInt(Integer.parseInt(text));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
