/*
 * Accepts only an APath term and replaces its single subterm with the result of extending that
 * expression with the builder, returning a new APath. When the extension fails, a failure report
 * is made with the APath term, a fixed message constant and the current stack frame names. Because
 * the extended value stays null after a report, control leaves the first block, the same extension
 * and report run a second time, and the strategy then fails. Any input that is not an APath fails
 * at once without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
	public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm builder)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("extendAPath_0_1");
		final IStrategoTerm original = current;
		// The constructor is read once; a term that is not an application gets null, which never
		// equals the APath constructor.
		final IStrategoConstructor constructor =
				current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
		if(constructor == editor_2._consAPath_1)
		{
			IStrategoTerm expression = null;
			IStrategoTerm extended = null;
			IStrategoTerm path = null;
			expression = current.getSubterm(0);
			// The whole APath term is kept, since it is the message term given to the report on
			// failure.
			path = current;
			final IStrategoTerm beforeExtend = current;
			current = extend$A$Path$Expr_0_1.instance.invoke(context, expression, builder);
			strat_block_123:
			{
				if(current == null)
				{
					// Extending failed: report with the current stack trace
					current = beforeExtend;
					IStrategoTerm msg = null;
					IStrategoTerm stacktrace = null;
					msg = current;
					current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(current == null)
						break strat_block_123;
					stacktrace = current;
					current = report_with_failure_0_2.instance.invoke(context, msg, editor_2.const143, stacktrace);
					if(current == null)
						break strat_block_123;
				}
				else
				{
					extended = current;
				}
				current = path;
				// A null here means the report path was taken, so there is no rebuilt term.
				if(extended != null)
				{
					current = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
					context.popOnSuccess();
					return current;
				}
			}
			current = original;
		}
		if(constructor != editor_2._consAPath_1)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm retryExpression = null;
		IStrategoTerm retryExtended = null;
		IStrategoTerm retryPath = null;
		retryExpression = current.getSubterm(0);
		retryPath = current;
		final IStrategoTerm beforeRetry = current;
		current = extend$A$Path$Expr_0_1.instance.invoke(context, retryExpression, builder);
		if(current == null)
		{
			current = beforeRetry;
			IStrategoTerm retryMsg = null;
			IStrategoTerm retryStacktrace = null;
			retryMsg = current;
			current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			retryStacktrace = current;
			current = report_with_failure_0_2.instance.invoke(context, retryMsg, editor_2.const143, retryStacktrace);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			retryExtended = current;
		}
		current = retryPath;
		// After a successful second report there is still no extended expression, so the strategy
		// fails.
		if(retryExtended == null)
		{
			context.popOnFailure();
			return null;
		}
		current = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{retryExtended});
		context.popOnSuccess();
		return current;
	}
}
