/*
 * Ignores its input term and returns editor_2.const304, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted927 extends Strategy 
{ 
public static final lifted927 instance = new lifted927();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const304;
return term;
}
}
