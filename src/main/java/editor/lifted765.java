/*
 * Tests a single term and returns it unchanged on a match, or null otherwise; g_661 is only read
 * here, never bound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * collect_all predicate of get$Att$Of$Type: an attribute Att(_, PrimType(Name(g_661)), _) or
 * Att(_, DeclType(Name(g_661)), _), that is an attribute whose type is named g_661.
 */
final class lifted765 extends Strategy 
{ 
  TermReference g_661;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAtt_3)
      return null;
    IStrategoTerm type = term.getSubterm(1);
    if (type.getTermType() != IStrategoTerm.APPL)
      return null;
    // Either of the two type wrappers is accepted, and any other constructor in the type position
    // fails.
    if (((IStrategoAppl)type).getConstructor() != editor_2._consPrimType_1 && ((IStrategoAppl)type).getConstructor() != editor_2._consDeclType_1)
      return null;
    IStrategoTerm name = type.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
      return null;
    // An unbound g_661 fails instead of binding, so the caller must set it first; for example, a
    // g_661 of "Int" keeps Att(_, PrimType(Name("Int")), _).
    if (g_661.value == null || !g_661.value.match(name.getSubterm(0)))
      return null;
    return term;
  }
}
