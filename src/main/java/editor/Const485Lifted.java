/*
 * Ignores its input term and always returns the shared constant editor_2.const485, for use where a
 * strategy must yield that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class Const485Lifted extends Strategy 
{ 
public static final Const485Lifted instance = new Const485Lifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
term = editor_2.const485;
return term;
}
}
