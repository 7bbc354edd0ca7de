// Stand-in for the Stratego standard library's `lower-case`: turns the letters A to Z of a string into lower case.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy {
  public static lower_case_0_0 instance = new lower_case_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String text = Lib.string(term);
    if (text == null)
      return null;
    StringBuilder lower = new StringBuilder();
    for (char c : text.toCharArray())
      lower.append(c >= 'A' && c <= 'Z' ? (char) (c - 'A' + 'a') : c);
    return context.getFactory().makeString(lower.toString());
  }
}
