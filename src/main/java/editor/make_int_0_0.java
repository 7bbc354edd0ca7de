/*
 * Coerces a term to an integer. Annotations are removed first, an integer is returned as it is,
 * and otherwise the term is parsed with string_to_int; input that is neither fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy
{ 
  public static make_int_0_0 instance = new make_int_0_0();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("make_int_0_0");
    IStrategoTerm term2;
    IStrategoTerm term3;
    term2 = term;
    do {
      // Annotations are stripped before the is_int test, so the integer that is returned never
      // carries them.
      term2 = rm_annotations_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      term3 = term2;
      term2 = is_int_0_0.instance.invoke(context, term2);
      // When the term is not an integer, the saved unannotated term is parsed instead; for example
      // "42" gives 42, while "x" fails the call.
      if (term2 == null) {
        term2 = term3;
        term2 = string_to_int_0_0.instance.invoke(context, term3);
        if (term2 == null) break;
      }
      break;
    } while (true);
    if (term2 != null) {
      context.popOnSuccess();
      return term2;
    }
    context.popOnFailure();
    return null;

  }
}
