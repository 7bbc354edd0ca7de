/*
 * Normalises bwName with the underscore-removal strategy, builds a query list, and runs it as a
 * flushed query on the current term. A two-element tuple result is split into types and rest. The
 * types pass through two maps, the second of which is given the normalised name, and the mapped
 * list is then discarded. Any failure up to that point causes a failure report carrying the stack
 * frame names.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Runs a flushed query for bwName and maps over the resulting types,
 * returning the second element of the query result.
 */
public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
	public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm bwName)
	{
		final ITermFactory termFactory = context.getFactory();
		context.push("fillTypeSuperMap_0_1");
		IStrategoTerm types = null;
		final TermReference name = new TermReference();
		IStrategoTerm rest = null;
		IStrategoTerm original = null;
		original = current;
		final IStrategoTerm beforeQuery = current;
		IStrategoTerm state = null;
		state = current;
		// The underscore removal works on bwName, not on the input term, which is held in state
		// for the query.
		current = remove$Underscore_0_0.instance.invoke(context, bwName);
		strat_block_145:
		{
			strat_block_214:
			{
				if(current != null)
				{
					if(name.value == null)
						name.value = current;
					else if (name.value != current && !name.value.match(current))
						break strat_block_214;
					// The query list holds const129 first, bwName second, and then the elements of
					// constCons17 as its tail.
					current = termFactory.makeListCons(editor_2.const129,
							termFactory.makeListCons(bwName, (IStrategoList)editor_2.constCons17));
					current = execute$Query$Flushed_0_1.instance.invoke(context, state, current);
					if(current != null && current.getTermType() == IStrategoTerm.TUPLE &&
							current.getSubtermCount() == 2)
					{
						types = current.getSubterm(0);
						rest = current.getSubterm(1);
						current = map_1_0.instance.invoke(context, types, lifted694.instance);
						if(current != null)
						{
							final lifted696 typeStrategy = new lifted696();
							typeStrategy.z_317 = name;
							current = map_1_0.instance.invoke(context, current, typeStrategy);
							if(current != null)
								break strat_block_145;
						}
					}
				}
			}
			// Query failed: report with the current stack trace
			current = beforeQuery;
			// The reference is created here, so it binds to the input term, which the report
			// strategy reads through this reference.
			final TermReference failed = new TermReference();
			if(failed.value == null)
				failed.value = current;
			else if (failed.value != current && !failed.value.match(current))
			{
				context.popOnFailure();
				return null;
			}
			current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			final lifted697 reportStrategy = new lifted697();
			reportStrategy.f_318 = failed;
			current = report_failure_1_0.instance.invoke(context, current, reportStrategy);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		current = original;
		// After a successful report, rest is set only if the query returned a two-tuple: a tuple
		// whose type maps failed still yields its second element, while a result that is not a
		// tuple fails.
		if(rest != null)
		{
			current = rest;
			context.popOnSuccess();
			return current;
		}
		context.popOnFailure();
		return null;
	}
}
