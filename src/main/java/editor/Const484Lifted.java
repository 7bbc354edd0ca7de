/*
 * Ignores its input term and always returns the shared constant editor_2.const484, for use where a
 * strategy must yield that term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class Const484Lifted extends Strategy 
{ 
public static final Const484Lifted instance = new Const484Lifted();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
term = editor_2.const484;
return term;
}
}
