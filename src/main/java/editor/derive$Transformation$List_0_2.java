/*
 * Starts list derivation for a pair whose two members must both be lists: the path q_566 is
 * extended by a forward step, and the pair, that path and the bound r_566 are handed to
 * derive$Transformation$List$Recursive_0_2, whose result is returned. If either member is not a
 * list or a step fails, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_566, IStrategoTerm r_566)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm s_566 = null;
    IStrategoTerm t_566 = null;
    IStrategoTerm u_566 = null;
    IStrategoTerm v_566 = null;
    IStrategoTerm x_566 = null;
    matchFailed: 
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        s_566 = term.getSubterm(0);
        t_566 = term.getSubterm(1);
        v_566 = term;
        term = is_list_0_0.instance.invoke(context, s_566);
        if(term == null)
          break matchFailed;
        term = is_list_0_0.instance.invoke(context, t_566);
        if(term == null)
          break matchFailed;
        x_566 = q_566;
        term = extend$A$Path_0_1.instance.invoke(context, x_566, editor_2.constAbbrFwdStep0);
        if(term == null)
          break matchFailed;
        u_566 = term;
        // term is set back to the whole pair, because the list checks and the path extension
        // replaced it.
        term = v_566;
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, u_566, r_566);
        if(term == null)
          break matchFailed;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
