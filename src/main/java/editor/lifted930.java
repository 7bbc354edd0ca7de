/*
 * Ignores its input term and returns editor_2.const307, shared through the single static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted930 extends Strategy 
{ 
public static final lifted930 instance = new lifted930();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = editor_2.const307;
return term;
}
}
