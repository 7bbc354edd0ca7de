// Stand-in for the Stratego standard library's `explode-string`: turns a string into the list of its character codes.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    String text = Lib.string(term);
    if (text == null)
      return null;
    TermFactory factory = context.getFactory();
    List<IStrategoTerm> chars = new ArrayList<>();
    for (char c : text.toCharArray())
      chars.add(factory.makeInt(c));
    return factory.makeList(chars);
  }
}
