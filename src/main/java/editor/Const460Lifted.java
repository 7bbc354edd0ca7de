/*
 * Ignores its input term and always returns the shared constant editor_2.const460, for use where a
 * strategy must yield that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class Const460Lifted extends Strategy 
{ 
public static final Const460Lifted instance = new Const460Lifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
term = editor_2.const460;
return term;
}
}
