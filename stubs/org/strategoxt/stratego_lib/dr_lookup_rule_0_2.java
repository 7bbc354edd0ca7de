// Stand-in for the Stratego standard library's `dr-lookup-rule`: the list of values the dynamic rule `name` binds to key; fails when the rule defines nothing for key.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy {
  public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm key) {
    String rule = Lib.string(name);
    IStrategoList values = rule == null ? null : context.rule(rule).get(key);
    return values == null || values.isEmpty() ? null : values;
  }
}
