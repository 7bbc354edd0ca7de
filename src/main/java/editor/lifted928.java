/*
 * Ignores its input term and returns editor_2.const305, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted928 extends Strategy 
{ 
public static final lifted928 instance = new lifted928();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const305;
return term;
}
}
