/*
 * Copies a declaration list in order, leaving out every Type or AbstractType whose Name child
 * matches h_659, and reattaches the list's annotations to the result. Every matching declaration
 * is dropped, not just the first one, and an empty list gives an empty list.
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
 * Declarations of a Model for remove$Type_0_1: drops the type (or abstract type) Type(Name(h_659),
 * _, _); the other declarations stay as they are.
 */
final class lifted588 extends Strategy 
{ 
  TermReference h_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Checking h_659 here, once before the loop, lets isTheType call match on it without its own
    // null test.
    if (term.getTermType() != IStrategoTerm.LIST || h_659.value == null)
      return null;
    List<IStrategoTerm> decls = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm decl = rest.head();
      if (!isTheType(decl))
        decls.add(decl);
    }
    return factory.annotateTerm(factory.makeList(decls.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }

  /**
   * Declarations that are not applications, and names not built with Name, never count as the
   * type, so they are kept.
   */
  private boolean isTheType(IStrategoTerm decl)
  {
    if (decl.getTermType() != IStrategoTerm.APPL)
      return false;
    if (((IStrategoAppl)decl).getConstructor() != editor_2._consType_3 && ((IStrategoAppl)decl).getConstructor() != editor_2._consAbstractType_3)
      return false;
    IStrategoTerm name = decl.getSubterm(0);
    return name.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)name).getConstructor() == editor_2._consName_1
        && h_659.value.match(name.getSubterm(0));
  }
}
