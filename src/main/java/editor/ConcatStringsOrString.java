/*
 * Returns a string term unchanged; any other term is handed to concat_strings and the joined
 * string is returned, with null when that fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

@SuppressWarnings("all") final class ConcatStringsOrString extends Strategy 
{ 
public static final ConcatStringsOrString instance = new ConcatStringsOrString();
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm original = term;
IStrategoTerm stringTerm = is_string_0_0.instance.invoke(context, term);
// On failure the original term is restored before concat_strings runs, so it always sees the
// untouched input.
if (stringTerm != null) term = stringTerm; else { term = original; IStrategoTerm concatenated = concat_strings_0_0.instance.invoke(context, term);
if (concatenated == null) return null; else term = concatenated; }
return term;
}
}
