/*
 * Runs add$Source$Annotation_0_0 on the input inside try_1_0, so when that step fails the input is
 * returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted936 extends Strategy 
{ 
public static final lifted936 instance = new lifted936();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
term = try_1_0.instance.invoke(context, term, add$Source$Annotation_0_0.instance);
if (term == null) return null;
return term;
}

}
