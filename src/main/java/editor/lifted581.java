/*
 * Walks a declaration list in order and returns a new list carrying the same annotations. Each
 * declaration accepted by renames is rebuilt as its own constructor applied to Name(g_659), h_270
 * and i_270, keeping its annotations. Because h_270 and i_270 are shared references, the first
 * match fixes their values for later matches, and they stay set after invoke returns. Input that
 * is not a list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Declarations of a Model for rename$Type: the type (or abstract type) Type(Name(f_270), h_270,
 * i_270) becomes Type(Name(g_659), h_270, i_270); the other declarations stay as they are.
 */
final class lifted581 extends Strategy 
{ 
  TermReference f_270;
  TermReference g_659;
  TermReference h_270;
  TermReference i_270;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> decls = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm decl = rest.head();
      if (renames(decl))
      {
        // By this point renames has already bound h_270 and i_270, so they stay bound even when
        // this failure is returned.
        if (g_659.value == null)
          return null;
        decl = factory.annotateTerm(factory.makeAppl(((IStrategoAppl)decl).getConstructor(), factory.makeAppl(editor_2._consName_1, g_659.value),
            h_270.value, i_270.value), decl.getAnnotations());
      }
      decls.add(decl);
    }
    return factory.annotateTerm(factory.makeList(decls.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }

  /**
   * Accepts a Type or AbstractType whose Name child matches f_270. An unbound h_270 or i_270 takes
   * the declaration's second or third child; a bound one must be that term or match it. So for
   * Type(Name("A"), X, []) followed by Type(Name("A"), Y, []), only the first is renamed.
   */
  private boolean renames(IStrategoTerm decl)
  {
    if (decl.getTermType() != IStrategoTerm.APPL)
      return false;
    if (((IStrategoAppl)decl).getConstructor() != editor_2._consType_3 && ((IStrategoAppl)decl).getConstructor() != editor_2._consAbstractType_3)
      return false;
    IStrategoTerm name = decl.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
      return false;
    if (f_270.value == null || !f_270.value.match(name.getSubterm(0)))
      return false;
    if (h_270.value == null)
      h_270.value = decl.getSubterm(1);
    else if (h_270.value != decl.getSubterm(1) && !h_270.value.match(decl.getSubterm(1)))
      return false;
    if (i_270.value == null)
      i_270.value = decl.getSubterm(2);
    else if (i_270.value != decl.getSubterm(2) && !i_270.value.match(decl.getSubterm(2)))
      return false;
    return true;
  }
}
