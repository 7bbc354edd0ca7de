/*
 * Ignores its input term and returns editor_2.const286, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted932 extends Strategy 
{ 
public static final lifted932 instance = new lifted932();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const286;
return term;
}
}
