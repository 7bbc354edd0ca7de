/*
 * Ignores its input term and returns editor_2.const308, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted931 extends Strategy 
{ 
public static final lifted931 instance = new lifted931();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const308;
return term;
}
}
