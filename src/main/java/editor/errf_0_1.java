/*
 * Passes the current term and message s to the library error strategy and discards its result, so
 * callers see a failure even when printing succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
	public static errf_0_1 instance = new errf_0_1();

	// Prints the error message and always fails
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s)
	{
		context.push("errf_0_1");
		current = err_0_1.instance.invoke(context, current, s);
		context.popOnFailure();
		return null;
	}
}
