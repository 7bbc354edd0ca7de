package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{
 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_p_663) {
    TermReference p_663 = new TermReference(ref_p_663);
    context.push("annotate_identifier_0_1");
    
    IStrategoTerm originalTerm = term;
  
  
  NewNameAnnotated lifted8780 = new NewNameAnnotated();
  lifted8780.name = p_663;
  // Tries NewNameAnnotated top-down over the whole tree first. Only if that traversal fails does it
  // restart from the original term with NewNameAnnotatedB. Both receive p_663.
  term = topdown_1_0.instance.invoke(context, term, lifted8780);
  if(term == null)
  {
  term = originalTerm;
  NewNameAnnotatedB lifted8790 = new NewNameAnnotatedB();
  lifted8790.name = p_663;
    term = topdown_1_0.instance.invoke(context, term, lifted8790);
  if(term == null)
  {
  context.popOnFailure();
    return null;
  }
  }
  
  
  context.popOnSuccess();
  return term;
  }
 
}
