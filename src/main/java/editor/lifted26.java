/*
 * Accepts only an Att/3 application whose first child is a Name/1 application, and ties the name's
 * child to i_656.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted26 extends Strategy 
{ 
  TermReference i_656;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Accepts Att(Name(a), _, _) where a is the attribute name; the Att itself is returned.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) return null;
    // Child 0 is in range because the constructor check above guarantees three children.
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) return null;
    // The first success binds i_656, and while it stays bound only an Att of that same name is
    // accepted.
    if (i_656.value == null) i_656.value = name.getSubterm(0);
    else if (i_656.value != name.getSubterm(0) && !i_656.value.match(name.getSubterm(0))) return null;
    return term;
  }
}
