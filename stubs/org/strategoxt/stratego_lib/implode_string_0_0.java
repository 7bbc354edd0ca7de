// Stand-in for the Stratego standard library's `implode-string`: turns a list of character codes into a string.
package org.strategoxt.stratego_lib;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy {
  public static implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    List<IStrategoTerm> chars = Lib.list(term);
    if (chars == null)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm c : chars) {
      if (c.getTermType() != IStrategoTerm.INT)
        return null;
      text.append((char) ((IStrategoInt) c).intValue());
    }
    return context.getFactory().makeString(text.toString());
  }
}
