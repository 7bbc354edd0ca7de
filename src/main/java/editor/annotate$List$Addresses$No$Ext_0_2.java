/*
 * Annotates each element of a list with an address and tags the list itself. An empty list gets
 * the term built from x_660 and [w_660] added through add_anno_0_1. For a non-empty list, numbers
 * are derived from its length and mapped through lifted750 with w_660. The elements are then
 * zipped with those results through lifted751 with x_660. The zipped list is annotated with
 * x_660(w_660), followed by the original list's annotations. If any step fails, the failure is
 * reported with editor_2.const144 and a stack trace, and the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{
 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_w_660, IStrategoTerm ref_x_660) {
    ITermFactory termFactory = context.getFactory();
    // The references reach lifted750 and lifted751 through their fields, so those instances read
    // the same values as this method.
    TermReference w_660 = new TermReference(ref_w_660);
    TermReference x_660 = new TermReference(ref_x_660);
    context.push("annotateListAddressesNoExt_0_2");
    
    IStrategoTerm originalTerm = term;
  
    
    
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
{
IStrategoTerm h_s0_3a = term;
  
  if(x_660.value != null && w_660.value != null)
  {
    term = context.invokePrimitive("SSL_mkterm", h_s0_3a, Term.NO_STRATEGIES, new IStrategoTerm []{ x_660.value, termFactory.makeListCons(w_660.value, (IStrategoList)editor_2.constNil0) });
  if(term != null)
  {
  term = add_anno_0_1.instance.invoke(context, h_s0_3a, term);
  if(term != null)
  {
  context.popOnSuccess();
  return term;
  }
  }
  }
  }
    // Empty lists whose annotation failed, and non-list terms, both fail at the next check.
    term = originalTerm;
    IStrategoTerm j_s0_2a = null;
    IStrategoTerm y_x_660_7_s0_2a = null;
    IStrategoList z_x_660_7_s0_2a = null;
    
    IStrategoTerm x1 = null;
    
    j_s0_2a = term;
    IStrategoTerm t134 = null;
  if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
  {
  context.popOnFailure();
    return null;
  }
  
  t134 = term;
    IStrategoTerm t134b = term;
    
    IStrategoTerm b136 = null;
  term = length_0_0.instance.invoke(context, term);
  l1: {
  l2: {
  if(term == null)
  {
  break l2;
  }
  term = termFactory.makeTuple(new IStrategoTerm[]{ term, editor_2.const0 });
  // copy turns the pair (length, editor_2.const0) into that many copies of editor_2.const0, so a
  // three-element list yields three copies. number, snd and inc then turn those copies into one
  // number per position.
  term = copy_0_0.instance.invoke(context, term);
  if(term == null)
  {
  break l2;
  }
  
  
  term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
  if(term == null)
  {
  break l2;
  }
  
  
  term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
  if(term == null)
  {
  break l2;
  }
  
  
  lifted750 lifted7500 = new lifted750();
  lifted7500.w_660 = w_660;
  term = map_1_0.instance.invoke(context, term, lifted7500);
  if(term == null)
  {
  break l2;
  }
  
  
  // The original list is zipped with the mapped numbers, which have the same length by
  // construction.
  term = termFactory.makeTuple(new IStrategoTerm[]{ j_s0_2a, term });
  
  lifted751 lifted7510 = new lifted751();
  lifted7510.x_660 = x_660;
  term = zip_1_0.instance.invoke(context, term, lifted7510);
  if(term == null)
  {
  break l2;
  }
  
  
  b136 = term;
    y_x_660_7_s0_2a = term;
    
    IStrategoTerm k1 = null;
    IStrategoTerm l1 = null;
  // Annotations are read from the original list, not from the zipped one, so they carry over to
  // the result.
  term = get_annos_0_0.instance.invoke(context, j_s0_2a);
  if(term == null)
  {
  break l2;
  }
    k1 = term;
  l1 = y_x_660_7_s0_2a;
  if(x_660.value == null || w_660.value == null)
  {
  break l2;
  }
  
  z_x_660_7_s0_2a = Term.checkListTail(k1);
  if(z_x_660_7_s0_2a == null)
  {
  break l2;
  }
  
  term = context.invokePrimitive("SSL_mkterm", l1, Term.NO_STRATEGIES, new IStrategoTerm []{ x_660.value, termFactory.makeListCons(w_660.value, (IStrategoList)editor_2.constNil0) });
  if(term == null)
  {
  break l2;
  }
  
  term = termFactory.makeListCons(term, z_x_660_7_s0_2a);
  x1 = term;
  break l1;
  }
  // annotating the elements failed: report it with the current stack trace
  term = t134;
  IStrategoTerm m_339 = null;
  IStrategoTerm n_339 = null;
  IStrategoTerm w_339 = null;
  m_339 = term;
  
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    n_339 = term;
  w_339 = m_339;
  
  
  term = report_with_failure_0_2.instance.invoke(context, w_339, editor_2.const144, n_339);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
  }
  
  term = t134b;
  
  // If the report returned, b136 or x1 is still null, so the call still fails.
  if(b136 == null || x1 == null)
  {
  context.popOnFailure();
    return null;
  }
  
  // annotateTerm gives the result exactly the annotations in x1: the new address term followed by
  // the original list's annotations.
  term = termFactory.annotateTerm(b136, Term.checkListAnnos(termFactory, x1));
  context.popOnSuccess();
  return term;
  }
 
}
