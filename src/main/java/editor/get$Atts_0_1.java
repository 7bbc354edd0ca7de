/*
 * Takes the second child of the current term and filters it with a lifted strategy that reads the
 * given filter term. It returns the filtered result, or null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Atts_0_1 extends Strategy 
{ 
  
  public static get$Atts_0_1 instance = new get$Atts_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm filterTerm)
  { 
    // The reference is handed to the lifted strategy so it can read the filter term.
    TermReference filterRef = new TermReference(filterTerm);
    context.push("getAtts_0_1");
    IStrategoTerm term = current;
    IStrategoTerm children = null;
    children = get_second_child_0_0.instance.invoke(context, term);
    if (children != null);
    else
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm filtered = null;
    lifted33 s_lifted33 = new lifted33();
    s_lifted33.l_656 = filterRef;
    // filter applies the lifted strategy to each element of the second child and keeps the results
    // where it succeeds.
    filtered = filter_1_0.instance.invoke(context, children, s_lifted33);
    if (filtered != null);
    else
    {
      context.popOnFailure();
      return null;
    }
    term = filtered;
    context.popOnSuccess();
    return term;
  } 
}
