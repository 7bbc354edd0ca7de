// Stand-in for the Stratego standard library's `concat-strings`: joins a list of strings into one string.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> strings = Lib.list(term);
    if (strings == null)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm string : strings) {
      String value = Lib.string(string);
      if (value == null)
        return null;
      text.append(value);
    }
    return context.getFactory().makeString(text.toString());
  }
}
