/*
 * Adds an address annotation to a constructor application. The term is split into its constructor
 * and argument list, the arguments are annotated by annotate$List$Addresses$No$Ext_0_2 with the
 * same child and name, and the term is rebuilt from them. The result is annotated with the term
 * built from name and the single argument child, followed by the annotated list's own annotations.
 * For example, f(a, b) with name N and child C becomes f over the annotated arguments, annotated
 * with N(C) and then that list's annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{
 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm child, IStrategoTerm name) {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    
    IStrategoTerm c_92 = null;
    IStrategoTerm cl_92 = null;
    IStrategoTerm cl2_92 = null;
    IStrategoTerm anno14 = null;
    IStrategoTerm i125 = null;
  
    IStrategoTerm cons42 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm []{ term });
    
    c_92 = cons42;
    IStrategoTerm args42 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm []{ term });
    
    cl_92 = args42;
    // i125 and c126 keep the input, because each call below overwrites term.
    i125 = term;
    
    IStrategoTerm c126 = null;
  c126 = term;
  
  term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, cl_92, child, name);
  l1: {
  if(term != null)
  {
  cl2_92 = term;
  term = get_annos_0_0.instance.invoke(context, term);
    if(term != null)
    {
    IStrategoTerm l_s0_1 = term;
    term = cl2_92;
    // The list's annotations must form a proper list tail to be prepended to; otherwise control
    // falls through to the failure report.
    IStrategoList l_s0_2a = Term.checkListTail(l_s0_1);
    
    if(l_s0_2a != null)
    {
  
  term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{ name, termFactory.makeListCons(child, (IStrategoList)editor_2.constNil0) });
  if(term != null)
  {
  term = termFactory.makeListCons(term, l_s0_2a);
  anno14 = term;
  break l1;
  }
    }
    }
  }
  
  // annotating the arguments failed: report it with the current stack trace
  term = c126;
    IStrategoTerm q130 = null;
    IStrategoTerm z130 = null;
    IStrategoTerm w130 = null;
  q130 = term;
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    z130 = term;
  w130 = q130;
  
  
  term = report_with_failure_0_2.instance.invoke(context, w130, editor_2.const145, z130);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
  }
  
  
  // This point is reached after success or after the report. A null cl2_92 or anno14 means the
  // argument step failed, so the call fails even if the report returned a term.
  term = i125;
  
  if(cl2_92 == null || anno14 == null)
  {
  context.popOnFailure();
    return null;
  }
  
  term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{ c_92, cl2_92 });
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, anno14));
  context.popOnSuccess();
  return term;
  }
 
}
