/*
 * Lists the entries of the directory named by the current term, keeps the ones a filter strategy
 * accepts, and runs a per-entry strategy over them that is given the directory term. The result is
 * the filtered entries, not the mapped ones. If the per-entry map fails, a failure report is made
 * with the stack frame names, and the entries are still returned when that report succeeds. Any
 * other failure in the first attempt restores the input and repeats the same steps with a second
 * filter and per-entry strategy; a failure there fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class empty_dir_0_0 extends Strategy 
{ 
	public static empty_dir_0_0 instance = new empty_dir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		context.push("empty_dir_0_0");
		final IStrategoTerm original = current;
		IStrategoTerm entries = null;
		// The reference is created here, so its value is null and the check below binds it to the
		// input term rather than matching it.
		final TermReference dir = new TermReference();
		IStrategoTerm saved = null;
		strat_block_6:
		{
			if(dir.value == null)
				dir.value = current;
			else if (dir.value != current && !dir.value.match(current))
				break strat_block_6;
			saved = current;
			if(dir.value != null)
			{
				current = readdir_0_0.instance.invoke(context, dir.value);
				if(current != null)
				{
					current = filter_1_0.instance.invoke(context, current, NotDotEntry.instance);
					if(current != null)
					{
						entries = current;
						current = saved;
						// The directory term is kept so that, if the map fails, it becomes the
						// message term passed to the report.
						final IStrategoTerm beforeMap = current;
						current = entries;
						final ReportPathError entryStrategy = new ReportPathError();
						// The entry strategy reads the directory through this shared reference.
						entryStrategy.message = dir;
						current = map_1_0.instance.invoke(context, current, entryStrategy);
						if(current != null)
						{
							// The map's output is dropped and the filtered listing is returned
							// instead.
							current = entries;
							context.popOnSuccess();
							return current;
						}
						current = beforeMap;
						// Mapping failed: report with the current stack trace
						IStrategoTerm msg = null;
						IStrategoTerm stacktrace = null;
						msg = current;
						// On success the primitive yields the names of the current stack frames,
						// which become the report's last argument.
						current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(current != null)
						{
							stacktrace = current;
							current = report_with_failure_0_2.instance.invoke(context, msg, editor_2.const263, stacktrace);
							if(current != null)
							{
								current = entries;
								context.popOnSuccess();
								return current;
							}
						}
					}
				}
			}
		}
		// Every failure in the first attempt ends up here, with the input restored, because each
		// failed call leaves current as null.
		current = original;
		IStrategoTerm fallbackEntries = null;
		final TermReference fallbackDir = new TermReference();
		IStrategoTerm fallbackSaved = null;
		if(fallbackDir.value == null)
			fallbackDir.value = current;
		else if (fallbackDir.value != current && !fallbackDir.value.match(current))
		{
			context.popOnFailure();
			return null;
		}
		fallbackSaved = current;
		if(fallbackDir.value == null)
		{
			context.popOnFailure();
			return null;
		}
		current = readdir_0_0.instance.invoke(context, fallbackDir.value);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		current = filter_1_0.instance.invoke(context, current, lifted899.instance);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		fallbackEntries = current;
		current = fallbackSaved;
		final IStrategoTerm fallbackBeforeMap = current;
		current = fallbackEntries;
		final lifted900 fallbackEntryStrategy = new lifted900();
		fallbackEntryStrategy.e_437 = fallbackDir;
		current = map_1_0.instance.invoke(context, current, fallbackEntryStrategy);
		if(current == null)
		{
			current = fallbackBeforeMap;
			IStrategoTerm fallbackMsg = null;
			IStrategoTerm fallbackStacktrace = null;
			fallbackMsg = current;
			current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			fallbackStacktrace = current;
			current = report_with_failure_0_2.instance.invoke(context, fallbackMsg, editor_2.const263, fallbackStacktrace);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			// Even after a successful report, the filtered listing from the second attempt is what
			// gets returned.
			current = fallbackEntries;
		}
		else
		{
			current = fallbackEntries;
		}
		context.popOnSuccess();
		return current;
	}
}
