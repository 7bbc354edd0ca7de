/*
 * Succeeds with an equal string when the input's character codes contain '='; string_as_chars_1_0
 * hands the code list to EqualsSignSubterm, which keeps each code as it is, and rebuilds the
 * string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

@SuppressWarnings({"all"}) final class EqualsSignChars extends Strategy 
{ 
  public static final EqualsSignChars instance = new EqualsSignChars();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = string_as_chars_1_0.instance.invoke(context, term, EqualsSignSubterm.instance);
    if (term == null)
      return null;
    return term;
  }
}
