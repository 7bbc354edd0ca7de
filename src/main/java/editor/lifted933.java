/*
 * Ignores its input term and returns editor_2.const284, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted933 extends Strategy 
{ 
public static final lifted933 instance = new lifted933();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const284;
return term;
}
}
