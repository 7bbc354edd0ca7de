/*
 * Acts as a pure match: it returns the term unchanged only if it is an application whose
 * constructor is the very object editor_2._consGlobalizableTransformation_2, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted728 extends Strategy 
{ 
  public static final lifted728 instance = new lifted728();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type check comes first, so the cast never meets a string, list or tuple.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor()) return null;
    return term; 
  } 
}
