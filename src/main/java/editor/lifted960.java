package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted960 extends Strategy 
{ 
public static final lifted960 instance = new lifted960();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
IStrategoTerm input = term;
// succeeds with the input unchanged if it carries the attribute annotation
term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const332);
if (term == null) return null;
// The lookup result is discarded and the original input is returned as the result.
term = input;
return term;
}
}
