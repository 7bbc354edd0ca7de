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
 * Declarations of a Model for on$Bundle_1_1: in the first bundle TypeBundle(t_542, objects) on
 * whose objects u_542 succeeds, the objects become the result of u_542; the other declarations stay
 * as they are. Fails when there is no such bundle.
 */
final class lifted1060 extends Strategy 
{ 
  Strategy u_542;
  TermReference t_542;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.LIST || t_542.value == null)
      return null;
    List<IStrategoTerm> decls = new ArrayList<IStrategoTerm>();
    boolean done = false;
    for (IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm decl = rest.head();
      if (!done && decl.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)decl).getConstructor() == editor_2._consTypeBundle_2
          && t_542.value.match(decl.getSubterm(0)))
      {
        IStrategoTerm objects = u_542.invoke(context, decl.getSubterm(1));
        if (objects != null)
        {
          decl = factory.annotateTerm(factory.makeAppl(editor_2._consTypeBundle_2, decl.getSubterm(0), objects), decl.getAnnotations());
          done = true;
        }
      }
      decls.add(decl);
    }
    if (!done)
      return null;
    return factory.annotateTerm(factory.makeList(decls.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
