/*
 * Rewrites a list of attributes element by element. An empty list becomes editor_2.constNil0. In a
 * non-empty list the head goes to $Att_3_0, with identity for the first two strategy arguments and
 * lifted947 holding x_663 for the third, and the tail goes to a recursive call. A non-list input,
 * or a failure on any element, fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{
 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_x_663) {
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so that lifted947 reads the same value through its field.
    TermReference x_663 = new TermReference(ref_x_663);
    context.push("annotateAttSource_0_1");
    
    IStrategoTerm originalTerm = term;
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
    term = originalTerm;
    IStrategoTerm x0 = null;
    IStrategoTerm xs0 = null;
    IStrategoTerm w_1 = null;
    IStrategoTerm z_1 = null;
    IStrategoTerm x0_2_appl1 = null;
  
  
  // Only non-list terms reach this failure, because empty lists took the other branch.
  if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
  {
  context.popOnFailure();
    return null;
  }
  
  
    IStrategoList list__2_l0 = (IStrategoList)term;
    x0 = list__2_l0.head();
    xs0 = list__2_l0.tail();
    IStrategoList anno___m1_of_x0_2_appl1 = term.getAnnotations();
    x0_2_appl1 = anno___m1_of_x0_2_appl1;
    term = x0;
  
  lifted947 lifted9470 = new lifted947();
  lifted9470.x_663 = x_663;
  term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted9470);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    w_1 = term;
  term = invoke(context, xs0, x_663.value);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    z_1 = term;
  // The recursive result must be a list before it can serve as the tail; otherwise the call fails.
  IStrategoList checked_z_1 = Term.checkListTail(z_1);
  if(checked_z_1 == null)
  {
  context.popOnFailure();
    return null;
  }
    // The original list's annotations are reattached to the rebuilt cons cell.
    term = termFactory.annotateTerm(termFactory.makeListCons(w_1, checked_z_1), Term.checkListAnnos(termFactory, x0_2_appl1));
    }
    else
    {
      term = editor_2.constNil0;
    }
  context.popOnSuccess();
  return term;
  }
 
}
