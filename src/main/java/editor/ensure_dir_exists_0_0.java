/*
 * Succeeds with the result of the existence check when the path term already exists; otherwise it
 * tries to create the path and succeeds with that call's result, failing only when both calls
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
	public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		context.push("ensure_dir_exists_0_0");
		final IStrategoTerm original = current;
		current = file_exists_0_0.instance.invoke(context, current);
		if(current != null)
		{
			context.popOnSuccess();
			return current;
		}
		else
		{
			// A failed call leaves current as null, so the input path is restored before the
			// creation attempt.
			current = original;
		}
		current = mkdir_0_0.instance.invoke(context, current);
		if(current != null)
		{
			context.popOnSuccess();
			return current;
		}
		else
		{
			current = original;
		}
		context.popOnFailure();
		return null;
	}
}
