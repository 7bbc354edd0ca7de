/*
 * Maps an attribute type term to a constant: PrimType(Name("Text")) gives const387, any DeclType
 * gives const388, and every other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 

  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    IStrategoTerm original = term;
    IStrategoConstructor typeCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // PrimType(Name("Text"))
    if (typeCons == editor_2._consPrimType_1) 
    {
      textType: 
      {
        // Descends into the PrimType's name and requires its string to be exactly "Text"; any
        // mismatch breaks out of the block and restores the original term.
        term = term.getSubterm(0);
        IStrategoConstructor nameCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (nameCons != editor_2._consName_1) break textType;
        term = term.getSubterm(0);
        if (term.getTermType() != IStrategoTerm.STRING) break textType;
        if (!"Text".equals(((IStrategoString) term).stringValue())) break textType;
        term = editor_2.const387;
        return term;
      }
      term = original;
    }
    // Reads the constructor again from the restored term, so a PrimType that is not Text, for
    // example PrimType(Name("Int")), does not match DeclType and fails.
    IStrategoConstructor declCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (declCons == editor_2._consDeclType_1) {
      term = editor_2.const388;
      return term;
    } 
    // The context is pushed only on this failure path, directly before popOnFailure.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  }
}
