/*
 * Builds a result by folding the input list with foldr, using the caller's strategy captured in a
 * helper object. If the first fold fails, a second fold with different helper strategies is tried
 * on the same input; if both fail, the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy
{ 
  public static make_set_1_0 instance = new make_set_1_0();


public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  { 
    context.push("make_set_1_0");
    IStrategoTerm term2;
    lifted862 lifted8622;
    lifted865 lifted8652;
    term2 = term;
    do {
      // A fresh helper is created on each call because it holds this call's strategy in `other`; a
      // shared helper would be overwritten by nested or concurrent calls.
      lifted8622 = new lifted862();
      lifted8622.other = strategy;
      term2 = foldr_3_0.instance.invoke(context, term, lifted861.instance, lifted8622, lifted863.instance);
      if (term2 == null) {
        lifted8652 = new lifted865();
        lifted8652.other = strategy;
        // This second fold runs on the original term only when the first fold fails, and it
        // captures the same caller strategy in a new helper.
        term2 = foldr_3_0.instance.invoke(context, term, lifted864.instance, lifted8652, lifted866.instance);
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
