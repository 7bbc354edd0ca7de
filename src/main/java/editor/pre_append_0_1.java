/*
 * Builds a list cell with v_662 as head and the current term as tail, provided Term.checkListTail
 * accepts the term; otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  public static pre_append_0_1 instance = new pre_append_0_1();

  // Prepends v_662 to the current list; the check is tried once more before failing
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_662) 
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    IStrategoTerm v_418 = null;
    IStrategoTerm w_418 = null;
    w_418 = term;
    v_418 = term;
    term = w_418;
    // A null here means the term was not accepted as a list tail, so the same check is re-run on
    // the saved input.
    IStrategoList tail = Term.checkListTail(v_418);
    if (tail == null)
    {
      term = original;
      IStrategoTerm s_418 = null;
      IStrategoTerm t_418 = null;
      t_418 = term;
      s_418 = term;
      term = t_418;
      IStrategoList retryTail = Term.checkListTail(s_418);
      if (retryTail == null)
      {
        // The frame is pushed only on this failing path and popped at once, so the success path
        // leaves the context stack untouched.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(v_662, retryTail);
    }
    else
    {
      term = termFactory.makeListCons(v_662, tail);
    }
    return term;
  }
}
