/*
 * Address annotation entry point that hands the input to
 * annotate$Constructor$Addresses$No$Ext_0_2, with editor_2.constAPath0 as the child argument and
 * x_338 as the name, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{
 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x_338) {
    context.push("annotateAddresses_0_1");
  
    IStrategoTerm z_338 = null;
  
  
    z_338 = term;
  
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, z_338, editor_2.constAPath0, x_338);
  
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
  
  
    context.popOnSuccess();
    return term;
  }
 
}
