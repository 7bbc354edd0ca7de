/*
 * Ignores its input term and returns editor_2.const310, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted943 extends Strategy 
{ 
public static final lifted943 instance = new lifted943();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const310;
return term;
}
}
