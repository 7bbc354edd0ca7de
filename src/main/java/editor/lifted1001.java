/*
 * Ignores its input term and always succeeds with editor_2.const173, used through the shared
 * singleton instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1001 extends Strategy 
{ 
public static final lifted1001 instance = new lifted1001();

@Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
term = editor_2.const173;
return term;
} 
}
