/*
 * Runs execute$Update_0_1 on the update term with the current term as its parameter, then passes
 * that result through flush$Update$Cache_0_0; the flushed term is returned, and a failure in
 * either step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gterm2sql$Helper_0_1 extends Strategy 
{ 

  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updateTerm)
  {
    context.push("gterm2sqlHelper_0_1");
    // the update is executed on the argument, with the current term as parameter
    term = execute$Update_0_1.instance.invoke(context, updateTerm, term);
    if(term != null)
    {    	
    	term = flush$Update$Cache_0_0.instance.invoke(context, term);
    	if(term != null)
    	{
    		context.popOnSuccess();
    		return term;
    	}
    }
    context.popOnFailure();
    return null;
  }

}
