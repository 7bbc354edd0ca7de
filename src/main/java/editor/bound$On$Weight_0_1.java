/*
 * Computes the term's weight with weight_0_0, pairs it with the bound and hands the pair to the
 * library gt_0_0 test. The strategy name is pushed first and popped on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds with the input term when its weight is greater than the given bound.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
	public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm weightbound) {
		ITermFactory termFactory = context.getFactory();
		context.push("boundOnWeight_0_1");
		IStrategoTerm parent2_0 = term;
		IStrategoTerm parent_0 = parent2_0;
		IStrategoTerm result = null;
		if((result = weight_0_0.instance.invoke(context, parent2_0)) != null) 
		{
			result = termFactory.makeTuple(new IStrategoTerm[]{result, weightbound});
			if((result = gt_0_0.instance.invoke(context, result)) != null) 
			{
				// Restores the input term, because result last held gt_0_0's output rather than
				// the input.
				result = parent_0;
				context.popOnSuccess();
				return result;
			}
		}
		// If the first attempt fails, the same weight-and-compare steps run again from the
		// original input before the strategy fails with null.
		term = parent2_0;
		IStrategoTerm parent22_0 = term;
		term = parent22_0;
		if((result = weight_0_0.instance.invoke(context, parent22_0)) != null) 
		{
			result = termFactory.makeTuple(new IStrategoTerm[]{result, weightbound});
			if((result = gt_0_0.instance.invoke(context, result)) != null) 
			{
				result = term;
				context.popOnSuccess();
				return result;
			}
		}
		context.popOnFailure();
		return null;
	}
}
