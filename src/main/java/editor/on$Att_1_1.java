/*
 * Rebuilds a term that has exactly two arguments: the constructor and first argument are kept, and
 * a per-element strategy is mapped over the second argument. invoke tries four alternatives in
 * order, and each one starts again from the unmodified input. The first alternative maps lifted94,
 * and the other three map TryApplyConstructorArgs; both carry the caller's strategy and term
 * argument. The first alternative to succeed pops the context frame with popOnSuccess and returns.
 * Only the fourth alternative pops with popOnFailure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class on$Att_1_1 extends Strategy 
{ 

/**
 * Shared singleton; the class keeps no fields of its own, so callers reuse this one object.
 */
public static on$Att_1_1 instance = new on$Att_1_1();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refArg) 
{
	final ITermFactory factory = context.getFactory();
    // The term argument is wrapped in a TermReference so that the per-element strategy objects can
    // hold it in a field (f_657 or constructorRef) and read it while map runs.
    final TermReference arg = new TermReference(refArg);
    // Pushes a named frame used for stack traces; every return below pops it exactly once, on
    // success or on failure.
    context.push("onAtt_1_1");

    // The input is kept so that each alternative can reset term before it matches, because a
    // failed alternative may already have rebound term to the second argument or to a map result.
    IStrategoTerm original = term;
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm secondArg = null;
    IStrategoTerm saved = null;
    IStrategoTerm mkterm = null;
    
    // each alternative matches a term with exactly two arguments and maps over the second one
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The argument list must be non-empty before head is taken; a constant with no arguments falls
    // through to the next alternative.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
    	firstArg = ((IStrategoList)arguments).head();
        IStrategoTerm cons = ((IStrategoList)arguments).tail();
        if(cons.getTermType() == IStrategoTerm.LIST && !((IStrategoList)cons).isEmpty())
        {
        	secondArg = ((IStrategoList)cons).head();
            IStrategoTerm cons_1 = ((IStrategoList)cons).tail();

            // The tail after the second argument must be empty, so only two-argument terms match.
            // For example, F(a, [1,2]) passes, while F(a, b, c) leaves [c] in the tail and falls
            // through.
            if(cons_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)cons_1).isEmpty())
            {
              	// The whole term is saved because term is about to be replaced by the second
              	// argument and then by the result of map.
              	saved = term;
              	term = secondArg;
              	lifted94 s__lifted94 = new lifted94();
              	s__lifted94.e_657 = strategy;
              	s__lifted94.f_657 = arg;
              	// Stratego's map applies the strategy to each list element and fails (returns
              	// null) if the second argument is not a list or if any element fails.
              	term = map_1_0.instance.invoke(context, term, s__lifted94);
              	if(term != null)
              	{
              		secondArg = term;
              		term = saved;
              		// Rebuilds the term with its original constructor and the list [firstArg,
              		// mapped list], which is terminated by editor_2.constNil0. If the mapped
              		// strategy doubles numbers, F(a, [1,2]) becomes F(a, [2,4]).
              		mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
              				new IStrategoTerm[]{constructor, factory.makeListCons(firstArg, factory.makeListCons(secondArg, (IStrategoList)editor_2.constNil0))});
              		if(mkterm != null)
              		{
              			term = mkterm;
              			context.popOnSuccess();
              			return term;
              		}
              	}
            }
        }
    }
    // Resets to the input before the second alternative, which uses TryApplyConstructorArgs per
    // element.
    term = original;
    
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
    	firstArg = ((IStrategoList)arguments).head();
        IStrategoTerm cons = ((IStrategoList)arguments).tail();
        if(cons.getTermType() == IStrategoTerm.LIST && !((IStrategoList)cons).isEmpty())
        {
        	secondArg = ((IStrategoList)cons).head();
            IStrategoTerm cons_1 = ((IStrategoList)cons).tail();

            if(cons_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)cons_1).isEmpty())
            {
              	saved = term;
              	term = secondArg;
              	TryApplyConstructorArgs s__lifted108 = new TryApplyConstructorArgs();
              	s__lifted108.strategy = strategy;
              	s__lifted108.constructorRef = arg;
              	term = map_1_0.instance.invoke(context, term, s__lifted108);
              	if(term != null)
              	{
              		secondArg = term;
              		term = saved;
              		mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
              				new IStrategoTerm[]{constructor, factory.makeListCons(firstArg, factory.makeListCons(secondArg, (IStrategoList)editor_2.constNil0))});
              		if(mkterm != null)
              		{
              			term = mkterm;
              			context.popOnSuccess();
              			return term;
              		}
              	}
            }
        }
    }
    term = original;

    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
    	firstArg = ((IStrategoList)arguments).head();
        IStrategoTerm cons = ((IStrategoList)arguments).tail();
        if(cons.getTermType() == IStrategoTerm.LIST && !((IStrategoList)cons).isEmpty())
        {
            secondArg = ((IStrategoList)cons).head();
            IStrategoTerm cons_1 = ((IStrategoList)cons).tail();

            if(cons_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)cons_1).isEmpty())
            {
            	saved = term;
            	term = secondArg;
            	TryApplyConstructorArgs s__lifted110 = new TryApplyConstructorArgs();
            	s__lifted110.strategy = strategy;
            	s__lifted110.constructorRef = arg;
            	term = map_1_0.instance.invoke(context, term, s__lifted110);
            	if(term != null)
            	{
            		secondArg = term;
            		term = saved;
            		mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
            				new IStrategoTerm[]{constructor, factory.makeListCons(firstArg, factory.makeListCons(secondArg, (IStrategoList)editor_2.constNil0))});
            		if(mkterm != null)
            		{
            			term = mkterm;
            			context.popOnSuccess();
            			return term;
            		}
            	}
            }
        }
    }
	// The last alternative has the same steps, but each check is inverted, so a mismatch fails the
	// whole strategy instead of falling through.
	term = original;

	constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
	arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
    {
    	context.popOnFailure();
    	return null;
    }
    firstArg = ((IStrategoList)arguments).head();
    IStrategoTerm cons = ((IStrategoList)arguments).tail();
    if(cons.getTermType() != IStrategoTerm.LIST || ((IStrategoList)cons).isEmpty())
    {
    	context.popOnFailure();
    	return null;
    }
    secondArg = ((IStrategoList)cons).head();
    IStrategoTerm cons_1 = ((IStrategoList)cons).tail();
    // A non-empty tail here means three or more arguments, and the strategy fails.
    if(cons_1.getTermType() != IStrategoTerm.LIST || !((IStrategoList)cons_1).isEmpty())
    {
    	context.popOnFailure();
    	return null;
    }
    saved = term;
    term = secondArg;
    TryApplyConstructorArgs s__lifted115 = new TryApplyConstructorArgs();
    s__lifted115.strategy = strategy;
    s__lifted115.constructorRef = arg;
    // A failure of map on any element makes the whole strategy fail here.
    term = map_1_0.instance.invoke(context, term, s__lifted115);
    if(term == null)
    {
    	context.popOnFailure();
    	return null;
    }
    secondArg = term;
    term = saved;
    mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
    		new IStrategoTerm[]{constructor, factory.makeListCons(firstArg, factory.makeListCons(secondArg, (IStrategoList)editor_2.constNil0))});
    if(mkterm == null)
    {
    	context.popOnFailure();
    	return null;
    }
    term = mkterm;
    context.popOnSuccess();
    return term;
}

}
