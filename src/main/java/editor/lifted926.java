/*
 * Ignores its input term and returns editor_2.const284, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted926 extends Strategy 
{ 
public static final lifted926 instance = new lifted926();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const284;
return term;
}
}
