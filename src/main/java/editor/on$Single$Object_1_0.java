/*
 * Expects a (key, table) pair, applies the strategy to the key to obtain an object, and stores
 * that object in the hashtable under the id that get$Object$Id_0_0 gives for it. If the input is
 * not a pair or the strategy fails, the original term and the stack frame names are passed to
 * report_failure_1_0. After that the method still fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Single$Object_1_0 extends Strategy 
{ 
public static on$Single$Object_1_0 instance = new on$Single$Object_1_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy) 
{   	
    context.push("onSingleObject_1_0");
    
    IStrategoTerm key = null;
    IStrategoTerm table = null;
    IStrategoTerm object = null;
    IStrategoTerm original = term;
    
    // The body runs once; break skips failure reporting when the strategy yields an object.
    do // zero-time loop
    {
    	if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
      	{
    		key = term.getSubterm(0);
    		table = term.getSubterm(1);
		        
    		term = strategy.invoke(context, key);
    			
    		if(term != null)
    		{
    			object = term;
    			break;
    		}
      	}
    	
    	// the strategy failed: report the failure with the current stack trace
    	term = original;
    	// A fresh reference is bound to the original input so that lifted1064 can include that
    	// term in the failure report.
    	TermReference failedTerm = new TermReference();
    	if(failedTerm.value == null)
    	{
    		failedTerm.value = term;
    	}
    	else if(failedTerm.value != term && !failedTerm.value.match(term))
    	{
    		context.popOnFailure();
    		return null;
    	}
    
	    // Collects the names of the current stack frames, which become the current term for
	    // report_failure_1_0.
	    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
	    if(term == null)
	    {
	    	context.popOnFailure();
	    	return null;
	    }
	    
	    lifted1064 s__lifted1064 = new lifted1064();
	    s__lifted1064.c_544 = failedTerm;
	    
	    // If reporting returns normally, control leaves the loop with object still null, so the
	    // check below fails the strategy.
	    term = report_failure_1_0.instance.invoke(context, term, s__lifted1064);
	    if(term == null)
	    {
	    	context.popOnFailure();
	    	return null;
	    }
    }while(false);
    
    term = original;
    // table and object are both set only when the input was a pair and the strategy succeeded;
    // otherwise the method reaches popOnFailure.
    if(table != null)
    {
    	term = table;
    	if(object != null)
    	{
    		// The object's id becomes the hashtable key, so objects with the same id overwrite
    		// each other.
    		term = get$Object$Id_0_0.instance.invoke(context, object);
    		if(term != null)
    		{
    			// The table is the current term, with the id as key and the object as value; a
    			// null result fails the strategy.
    			term = hashtable_put_0_2.instance.invoke(context, table, term, object);
    			
    			if(term != null)
    			{
    				context.popOnSuccess();
    				return term;
    			}
    		}
    	}
    }
    context.popOnFailure();
    return null;
}

}
