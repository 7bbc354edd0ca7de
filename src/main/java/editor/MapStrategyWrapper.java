/*
 * Applies lifted1153 to each element of the input list through map and returns the new list. It
 * fails with null if the input is not a list or any element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all") final class MapStrategyWrapper extends Strategy 
{ 
public static final MapStrategyWrapper instance = new MapStrategyWrapper();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm result = map_1_0.instance.invoke(context, term, lifted1153.instance);
if (result == null) return null; else term = result;
return term;
}
}
