/*
 * Ignores its input and runs editor_mobl2m3_0_0 on the shared term editor_2.const2, answering that
 * strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted1168 extends Strategy 
{ 
public static final lifted1168 instance = new lifted1168();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = editor_mobl2m3_0_0.instance.invoke(context, editor_2.const2);
// A null result means failure and is passed straight up.
if (result == null) return null; else term = result;
return term;
}
}
