/*
 * Appends the builder term as the innermost step of a right-nested chain of Step terms, recursing
 * down the second subterm. For example, Step(a, b) with b not a Step becomes Step(a, Step(b,
 * builder)). The recursive call on b takes the non-Step branch and builds Step(b, builder), then
 * the outer call rebuilds Step(a, ...) around it. Each recursion pushes a context frame, so the
 * depth grows with the chain length.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
	public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm builder)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("extendAPathExpr_0_1");
		final IStrategoTerm original = current;
		IStrategoTerm step = null;
		IStrategoTerm expression = null;
		// Step(s, e): extend the nested expression
		if(current.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)current).getConstructor())
		{
			step = current.getSubterm(0);
			expression = current.getSubterm(1);
			// This recurses on the nested expression; the first subterm is copied unchanged into
			// the rebuilt Step.
			current = invoke(context, expression, builder);
			if(current != null)
			{
				current = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step, current});
				context.popOnSuccess();
				return current;
			}
		}
		current = original;
		final IStrategoTerm retry = current;
		IStrategoTerm last = null;
		last = current;
		final IStrategoTerm beforeCheck = current;
		// Reached only when the term is not a Step or its recursive extension failed; a Step here
		// runs the same match and recursion once more.
		if(current.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)current).getConstructor())
		{
			current = retry;
			final IStrategoTerm retryOriginal = current;
			IStrategoTerm retryStep = null;
			IStrategoTerm retryExpression = null;
			if(current.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)current).getConstructor())
			{
				retryStep = current.getSubterm(0);
				retryExpression = current.getSubterm(1);
				current = invoke(context, retryExpression, builder);
				if(current != null)
				{
					current = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryStep, current});
					context.popOnSuccess();
					return current;
				}
			}
			current = retryOriginal;
			IStrategoTerm retryLast = null;
			retryLast = current;
			final IStrategoTerm beforeRetryCheck = current;
			// If the term is still a Step after the repeated recursion failed, the strategy fails
			// instead of wrapping it.
			if(current.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)current).getConstructor())
			{
				context.popOnFailure();
				return null;
			}
			current = beforeRetryCheck;
			current = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryLast, builder});
		}
		else
		{
			// Not a step: append the builder as the last step
			current = beforeCheck;
			current = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last, builder});
		}
		context.popOnSuccess();
		return current;
	}
}
