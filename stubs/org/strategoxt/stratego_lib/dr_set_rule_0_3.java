// Stand-in for the Stratego standard library's `dr-set-rule`: binds key to [value] in the named dynamic rule, keeps the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy {
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    String ruleName = Lib.string(name);
    if (ruleName == null)
      return null;
    context.rule(ruleName).put(key, context.getFactory().makeList(value));
    return term;
  }
}
