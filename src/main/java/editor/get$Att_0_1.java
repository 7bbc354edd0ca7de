/*
 * Looks up an attribute by name on the current term. First it applies SRTS_one to the second child
 * with a lifted strategy that records its hit in a reference, then returns the first child of that
 * hit. Failing that, it runs getfirst over the list from type$Atts_0_0. The second-child search
 * then runs three more times with fresh references, and the type$Atts_0_0 search once more as the
 * last step, whose failure fails the whole lookup. Every success breaks out of block l1 to one
 * shared popOnSuccess.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  
  public static get$Att_0_1 instance = new get$Att_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm nameTerm)
  { 
    TermReference name = new TermReference(nameTerm);
    context.push("getAtt_0_1");
    IStrategoTerm term = current;
    // Filled by the lifted strategy during SRTS_one. The null check below treats success without a
    // binding as a miss.
    TermReference firstMatch = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    l1:
    {
      if (term != null)
      {
        lifted25 s_lifted25 = new lifted25();
        s_lifted25.i_656 = name;
        s_lifted25.g_121 = firstMatch;
        // SRTS_one applies the lifted strategy to the direct children, rebuilding the term with
        // the first child on which it succeeds.
        term = SRTS_one.instance.invoke(context, term, s_lifted25);
        if (term != null && firstMatch.value != null)
        {
          // The result is the first child of the recorded hit, not the hit itself.
          term = get_first_child_0_0.instance.invoke(context, firstMatch.value);
          if (term != null)
          {
            // Jumps past all fallbacks to the shared success exit.
            break l1;
          }
        }
      }
      // Reset to the original input, since the failed steps above overwrote term.
      term = current;
      term = type$Atts_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted26 s_lifted26 = new lifted26();
        s_lifted26.i_656 = name;
        // getfirst returns the result for the first attribute the lifted strategy accepts.
        term = getfirst_1_0.instance.invoke(context, term, s_lifted26);
        if (term != null)
        {
          break l1;
        }
      }
      term = current;
      TermReference secondMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted25 s_lifted27 = new lifted25();
        s_lifted27.i_656 = name;
        s_lifted27.g_121 = secondMatch;
        term = SRTS_one.instance.invoke(context, term, s_lifted27);
        if (term != null && secondMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, secondMatch.value);
          if (term != null)
          {
            break l1;
          }
        }
      }
      term = current;
      TermReference thirdMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted25 s_lifted28 = new lifted25();
        s_lifted28.i_656 = name;
        s_lifted28.g_121 = thirdMatch;
        term = SRTS_one.instance.invoke(context, term, s_lifted28);
        if (term != null && thirdMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, thirdMatch.value);
          if (term != null)
          {
            break l1;
          }
        }
      }
      term = current;
      TermReference fourthMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted25 s_lifted30 = new lifted25();
        s_lifted30.i_656 = name;
        s_lifted30.g_121 = fourthMatch;
        term = SRTS_one.instance.invoke(context, term, s_lifted30);
        if (term != null && fourthMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, fourthMatch.value);
          if (term != null)
          {
            break l1;
          }
        }
      }
      // Last alternative: a failure here or in the getfirst below ends the lookup with null.
      term = type$Atts_0_0.instance.invoke(context, current);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted26 s_lifted32 = new lifted26();
      s_lifted32.i_656 = name;
      term = getfirst_1_0.instance.invoke(context, term, s_lifted32);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
