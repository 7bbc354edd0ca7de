/*
 * Coerces a term to a string. Annotations are removed first, a string is kept as it is, then
 * int_to_string is tried, then real_to_string; if all three fail, the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy
{ 
  public static make_string_0_0 instance = new make_string_0_0();


  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("make_string_0_0");
    IStrategoTerm term2;
    IStrategoTerm term3;
    term2 = term;
    do {
      term2 = rm_annotations_0_0.instance.invoke(context, term2);
      if (term2 == null) break;
      term3 = term2;
      // For example, "a" is returned unchanged and 7 becomes "7", while a term that is neither a
      // string nor a number fails.
      term2 = is_string_0_0.instance.invoke(context, term2);
      if (term2 == null) {
        term2 = term3;
        term3 = term2;
        // Each fallback starts from the saved unannotated term in term3, because a failed step
        // leaves term2 null.
        term2 = int_to_string_0_0.instance.invoke(context, term2);
        if (term2 == null) {
          term2 = term3;
          term2 = real_to_string_0_0.instance.invoke(context, term3);
          if (term2 == null) break;
        }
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
