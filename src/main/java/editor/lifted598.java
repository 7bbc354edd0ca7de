/*
 * Copies a declaration list in order, replacing each declaration accepted by isTheType with the
 * result of i_659, and reattaches the list's annotations. A single failure of i_659 fails the
 * whole step, with no partial list returned. Only Type declarations are considered, so
 * AbstractType declarations pass through untouched.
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
 * Declarations of a Model for on$Type_1_2: applies i_659 to the declaration Type(Name(q_273),
 * s_273, t_273) and keeps the others; fails when i_659 fails on it.
 */
final class lifted598 extends Strategy 
{ 
  Strategy i_659;
  TermReference s_273;
  TermReference t_273;
  TermReference q_273;
  TermReference k_659;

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
      if (isTheType(decl))
      {
        // i_659 receives the original declaration, annotations included, not a rebuilt copy.
        decl = i_659.invoke(context, decl);
        if (decl == null)
          return null;
      }
      decls.add(decl);
    }
    return factory.annotateTerm(factory.makeList(decls.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }

  /**
   * The first Type named q_273 binds s_273 and t_273 to its second and third children when they
   * are unbound. Later Types with that name must match those bindings, or they are kept unchanged.
   * The references stay bound after the call.
   */
  private boolean isTheType(IStrategoTerm decl)
  {
    if (decl.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)decl).getConstructor() != editor_2._consType_3)
      return false;
    IStrategoTerm name = decl.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
      return false;
    if (q_273.value == null || !q_273.value.match(name.getSubterm(0)))
      return false;
    if (s_273.value == null)
      s_273.value = decl.getSubterm(1);
    else if (s_273.value != decl.getSubterm(1) && !s_273.value.match(decl.getSubterm(1)))
      return false;
    if (t_273.value == null)
      t_273.value = decl.getSubterm(2);
    else if (t_273.value != decl.getSubterm(2) && !t_273.value.match(decl.getSubterm(2)))
      return false;
    return true;
  }
}
