/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to three fixed schema
 * terms. Any other term, including a non-string, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    
    // These matches return before any frame is pushed, so no pop is owed on these paths.
    if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().equals("binary"))
    	return editor_2.const384;
	if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().equals("unicode"))
		return editor_2.const385;
	if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().equals("unicode_limited"))
		return editor_2.const386;	
    // The push is immediately paired with popOnFailure, so the frame stack stays balanced on the
    // failure path.
    context.push("collation2schema_0_0");
    context.popOnFailure();
    return null;
  }
  
}
