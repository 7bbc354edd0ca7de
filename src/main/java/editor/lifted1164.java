/*
 * Ignores its input and runs editor_wdl2schema_0_0 on the shared term editor_2.const2, answering
 * that strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted1164 extends Strategy 
{ 
public static final lifted1164 instance = new lifted1164();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = editor_wdl2schema_0_0.instance.invoke(context, editor_2.const2);
// A null result means failure and is passed straight up.
if (result == null) return null; else term = result;
return term;
}
}
