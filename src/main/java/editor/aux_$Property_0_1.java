/*
 * Translates a term that is one of three fixed strings into a matching constant from editor_2, and
 * fails with null for any other term, including non-strings. The three string tests run in
 * sequence, and each is reached only when the one before did not match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
	public static aux_$Property_0_1 instance = new aux_$Property_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm currentPropertyName) {
		IStrategoTerm parent_0_1 = term;
		if(parent_0_1.getTermType() != IStrategoTerm.STRING || !"b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)parent_0_1).stringValue()))
		{
			term = parent_0_1;
			IStrategoTerm parent_1_1 = term;
			if(parent_1_1.getTermType() != IStrategoTerm.STRING || !"a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)parent_1_1).stringValue()))
			{
				term = parent_1_1;
				IStrategoTerm parent_2_1 = term;
				if(parent_2_1.getTermType() != IStrategoTerm.STRING || !"278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)parent_2_1).stringValue()))
				{
					// This point is reached only when none of the three strings matched, so the
					// failure is recorded once.
					context.push("aux_Property_0_1");
					context.popOnFailure();
					return null;
				}
				term = editor_2.const173;
			}
			else
			{
				term = editor_2.const522;
			}
		}
		else
		{
			term = editor_2.const521;
		}
		return term;
	}
}
