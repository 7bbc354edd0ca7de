// Stand-in for the Stratego standard library's `dr-undefine-rule`: binds key to [] (undefined) in the named dynamic rule, keeps the current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy {
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    String ruleName = Lib.string(name);
    if (ruleName == null)
      return null;
    context.rule(ruleName).put(key, context.getFactory().makeList());
    return term;
  }
}
