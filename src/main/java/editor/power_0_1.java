/*
 * Computes a power of the current term by recursive squaring. The exponent k_662 is compared with
 * const134, tested by is$Even_0_0, and reduced by div_0_0 or subt_0_0 before a recursive call on
 * the original term. An even k squares the recursive result, an odd k multiplies the original term
 * by it, and a match with const134 yields const0 outright. The whole attempt runs twice: the first
 * pass falls through silently on failure, while the second pops the context frame and returns null
 * at the first failing step. Each exit pairs the single push with exactly one pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  // Raises the current term to the power k: k == 0 gives const0, even k squares power(k / 2),
  // odd k multiplies by power(k - 1). If the first attempt fails, the rule is tried once more.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_662) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm original = term;
    IStrategoTerm o_413 = null;
    o_413 = term;
    IStrategoTerm beforeZeroCheck = term;
    IStrategoTerm p_413 = null;
    p_413 = term;
    // eq_0_0 returns null when const134 and k_662 differ, so a non-null result selects the else
    // branch at the end, which returns const0 without recursing.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const134, k_662});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = beforeZeroCheck;
      IStrategoTerm q_413 = null;
      q_413 = term;
      // The evenness test runs on the exponent, not on the current term. The term is restored from
      // q_413 only on the even path, since the odd path builds a fresh tuple anyway.
      term = is$Even_0_0.instance.invoke(context, k_662);
      if (term == null)
      {
        IStrategoTerm y_413 = null;
        y_413 = o_413;
        term = termFactory.makeTuple(new IStrategoTerm[]{k_662, editor_2.const0});
        term = subt_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // Recurses with the original base y_413 as the term and the reduced exponent as k; for a
          // recursive result R the odd case returns o_413 times R.
          term = invoke(context, y_413, term);
          if (term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{o_413, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        term = q_413;
        IStrategoTerm s_413 = null;
        IStrategoTerm t_413 = null;
        IStrategoTerm v_413 = null;
        s_413 = o_413;
        term = termFactory.makeTuple(new IStrategoTerm[]{k_662, editor_2.const248});
        term = div_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = invoke(context, s_413, term);
          if (term != null)
          {
            v_413 = term;
            t_413 = term;
            term = v_413;
            // Both tuple slots hold the same recursive result, so for a result R this multiplies R
            // by R; for example, R = 9 gives 81.
            term = termFactory.makeTuple(new IStrategoTerm[]{t_413, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Reached only when an arithmetic step or recursive call above failed. The second pass
      // repeats the same steps from the saved input but no longer falls through, so any failure
      // now ends the strategy with null.
      term = original;
      IStrategoTerm a_413 = null;
      a_413 = term;
      IStrategoTerm beforeSecondZeroCheck = term;
      IStrategoTerm b_413 = null;
      b_413 = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const134, k_662});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = beforeSecondZeroCheck;
        IStrategoTerm c_413 = null;
        c_413 = term;
        term = is$Even_0_0.instance.invoke(context, k_662);
        if (term == null)
        {
          IStrategoTerm k_413 = null;
          k_413 = a_413;
          term = termFactory.makeTuple(new IStrategoTerm[]{k_662, editor_2.const0});
          term = subt_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, k_413, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{a_413, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = c_413;
          IStrategoTerm e_413 = null;
          IStrategoTerm f_413 = null;
          IStrategoTerm h_413 = null;
          e_413 = a_413;
          term = termFactory.makeTuple(new IStrategoTerm[]{k_662, editor_2.const248});
          term = div_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, e_413, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          h_413 = term;
          f_413 = term;
          term = h_413;
          term = termFactory.makeTuple(new IStrategoTerm[]{f_413, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        term = b_413;
        // A match with const134 short-circuits to const0 regardless of the base term held in
        // b_413.
        term = editor_2.const0;
      }
    }
    else
    {
      term = p_413;
      term = editor_2.const0;
    }
    context.popOnSuccess();
    return term;
  }
}
