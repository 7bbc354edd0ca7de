/*
 * Ignores its input and runs editor_wdldm2m3_0_0 on the fixed term editor_2.const2, returning that
 * result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class WdldmM2m3Lifted extends Strategy 
{ 
public static final WdldmM2m3Lifted instance = new WdldmM2m3Lifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = editor_wdldm2m3_0_0.instance.invoke(context, editor_2.const2);
if (result == null) return null; else term = result;
return term;
}
}
