/*
 * Appends a0 at the innermost end of a chain of Step and AbbrStep nodes by trying the Step case,
 * then the AbbrStep case, then plain pairing. For example, merging AbbrStep(a, Step(b, c)) with d
 * gives AbbrStep(a, Step(b, Step(c, d))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy
{ 
  public static merge_0_1 instance = new merge_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a0)
  { 
    context.push("merge_0_1");
    IStrategoTerm term2;
    IStrategoTerm term3;
    term2 = term;
    do {
      term2 = merge$Step_0_1.instance.invoke(context, term2, a0);
      if (term2 == null) {
        // After a failed case term2 is null, so it is reset to the original term before the next
        // case is tried; term3 keeps that term for the last fallback.
        term2 = term;
        term3 = term2;
        term2 = merge$Abbr$Step_0_1.instance.invoke(context, term2, a0);
        if (term2 == null) {
          // merge$Any has no failure path of its own, so whenever this fallback is reached the
          // call succeeds.
          term2 = merge$Any_0_1.instance.invoke(context, term3, a0);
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
