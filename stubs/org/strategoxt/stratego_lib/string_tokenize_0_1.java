// Stand-in for the Stratego standard library's `string-tokenize`: splits a string at each character whose code is in the list sepchars, dropping empty pieces.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy {
  public static string_tokenize_0_1 instance = new string_tokenize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sepchars) {
    String text = Lib.string(term);
    List<IStrategoTerm> separators = Lib.list(sepchars);
    if (text == null || separators == null)
      return null;
    TermFactory factory = context.getFactory();
    List<IStrategoTerm> tokens = new ArrayList<>();
    int start = 0;
    for (int i = 0; i <= text.length(); i++) {
      if (i == text.length() || separators.contains(factory.makeInt(text.charAt(i)))) {
        if (i > start)
          tokens.add(factory.makeString(text.substring(start, i)));
        start = i + 1;
      }
    }
    return factory.makeList(tokens);
  }
}
