/*
 * Evaluates an address path against a term. The path argument must be APath(e); e is normalized by
 * a_normalize_0_0, and eval_0_1 runs on the normalized path with the input term as its argument. A
 * path of any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{
 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_667) {
    
    context.push("apath_eval_0_1");
    
    IStrategoTerm originalTerm = term;
  
  
  IStrategoTerm b_551 = null;
    IStrategoTerm e_551 = null;
    b_551 = term;
    term = i_667;
    IStrategoTerm p1 = null;
  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
  {
    e_551 = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, e_551);
    if(term != null)
    {
    p1 = term;
    // The path is the subject of eval_0_1 and the input term is its argument, the reverse of how
    // this strategy receives them.
    term = eval_0_1.instance.invoke(context, p1, b_551);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }
    }
  }
  
  // If the first attempt fails, the same match, normalize and evaluate sequence runs once more
  // from the original term, and that failure is final.
  term = originalTerm;
  IStrategoTerm w_550 = null;
    IStrategoTerm z_550 = null;
    w_550 = term;
    term = i_667;
    
  if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
  {
  context.popOnFailure();
    return null;
  }
  
  
    z_550 = term.getSubterm(0);
  term = a_normalize_0_0.instance.invoke(context, z_550);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
    term = eval_0_1.instance.invoke(context, term, w_550);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
  context.popOnSuccess();
  return term;
  }
 
}
