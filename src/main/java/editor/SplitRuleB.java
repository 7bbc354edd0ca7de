/*
 * Splits the input at const259 twice, keeping the first part from split_before_0_0 and the second
 * part from split_after_0_0, and stores a dynamic rule named const260 with the first part as key
 * and a tuple of const261 and the second part as value. It then returns that second part, so the
 * rule is a side effect. Any failing split, projection or rule store makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

@SuppressWarnings({"all"}) final class SplitRuleB extends Strategy 
{ 
  public static final SplitRuleB instance = new SplitRuleB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    IStrategoTerm term3 = null;
    IStrategoTerm term4 = null;
    IStrategoTerm term5 = null;
    IStrategoTerm term6 = null;
    IStrategoTerm term7 = null;
    // term1 keeps the input because term is overwritten by the first tuple, and the second split
    // must start from the original.
    term1 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const259});
    term = split_before_0_0.instance.invoke(context, term);
    if (term != null)
      {
        term = fst_0_0.instance.invoke(context, term);
        if (term != null)
          {
            term2 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{term1, editor_2.const259});
            term = split_after_0_0.instance.invoke(context, term);
            if (term != null)
              {
                term = snd_0_0.instance.invoke(context, term);
                if (term != null)
                  {
                    term3 = term;
                    term4 = term;
                    term5 = term;
                    term6 = editor_2.const260;
                    term7 = term5;
                    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const261, term3});
                    term = dr_set_rule_0_3.instance.invoke(context, term7, term6, term2, term);
                    if (term != null)
                      {
                        // term4 holds the second part captured before the rule was stored, so the
                        // output does not depend on what dr_set_rule_0_3 returns.
                        term = term4;
                        return term;
                      }
                  }
              }
          }
      }
    return null;
  }
}
