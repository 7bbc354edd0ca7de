/*
 * Returns a child of the current term that a lifted strategy captures while SRTS_one applies it to
 * one of the term's children. The term SRTS_one rebuilds is discarded, and only the captured
 * child, stored in a TermReference, is returned. If lifted867 captures nothing, the same is tried
 * with lifted868. A term with no accepted child fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("get_first_child_0_0");
    IStrategoTerm savedTerm = term;
    TermReference child = new TermReference();
    lifted867 lifted867_0 = new lifted867();
    lifted867_0.matched = child;
    term = SRTS_one.instance.invoke(context, term, lifted867_0);
    if(term != null && child.value != null)
    {
      term = child.value;
    }
    else
    {
      term = savedTerm;
      TermReference retryChild = new TermReference();
      lifted868 lifted868_0 = new lifted868();
      lifted868_0.matched = retryChild;
      term = SRTS_one.instance.invoke(context, term, lifted868_0);
      if(term == null || retryChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retryChild.value;
    }
    context.popOnSuccess();
    return term;
  }
}
