/*
 * Takes an (object, model) pair and runs att$Conveyor_1_2 on the object, passing the pair and
 * conveyorArg as arguments. The result must itself be a pair, whose parts are handed to
 * update$Object_0_2 together with the original object. The same three attempts run one after
 * another, each starting from the original term. The first success returns, and only the third
 * attempt pops with popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Attributes$And$Model_1_2 extends Strategy 
{ 

public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm conveyorArg, IStrategoTerm extraArg) 
{
	final ITermFactory factory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    
    IStrategoTerm original = term;
    IStrategoTerm object = null;
    IStrategoTerm model = null;
    IStrategoTerm resultFirst = null;
    IStrategoTerm resultSecond = null;
    
    // Only a 2-tuple matches; any other term or tuple arity skips to the next attempt.
    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
    {
        object = term.getSubterm(0);
        model = term.getSubterm(1);
        
        // The pair is rebuilt from its two parts and passed as a term argument, while the object
        // alone becomes the current term of att$Conveyor_1_2.
        term = factory.makeTuple(new IStrategoTerm[]{object, model});
        term = att$Conveyor_1_2.instance.invoke(context, object, strategy, term, conveyorArg);
        
        // The conveyor result must be a 2-tuple, or this attempt is abandoned.
        if(term != null && term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
        {
            resultFirst = term.getSubterm(0);
            resultSecond = term.getSubterm(1);

            // The second component becomes the current term, and the first component and the
            // original object are term arguments. If the conveyor returns (r1, r2),
            // update$Object_0_2 runs on r2 with r1 and the object.
            term = update$Object_0_2.instance.invoke(context, resultSecond, resultFirst, object);
            if(term != null)
            {
            	context.popOnSuccess();
            	return term;
            }
        }
    }
    term = original;

    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
    {
        object = term.getSubterm(0);
        model = term.getSubterm(1);
        
        term = factory.makeTuple(new IStrategoTerm[]{object, model});
        term = att$Conveyor_1_2.instance.invoke(context, object, strategy, term, conveyorArg);
        
        if(term != null && term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)
        {
            resultFirst = term.getSubterm(0);
            resultSecond = term.getSubterm(1);

            term = update$Object_0_2.instance.invoke(context, resultSecond, resultFirst, object);
            if(term != null)
            {
            	context.popOnSuccess();
            	return term;
            }
        }
    }
    term = original;

    // In the final attempt a non-pair input fails at once with popOnFailure.
    if(term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)
    {
    	context.popOnFailure();
    	return null;
    }
    object = term.getSubterm(0);
    model = term.getSubterm(1);
    
    term = factory.makeTuple(new IStrategoTerm[]{object, model});
    term = att$Conveyor_1_2.instance.invoke(context, object, strategy, term, conveyorArg);
    
    if(term == null || term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)
    {
    	context.popOnFailure();
    	return null;
    }
    resultFirst = term.getSubterm(0);
    resultSecond = term.getSubterm(1);
    term = update$Object_0_2.instance.invoke(context, resultSecond, resultFirst, object);
    
    if(term == null)
    {
    	context.popOnFailure();
    	return null;
    }
    context.popOnSuccess();
    return term;
}

}
