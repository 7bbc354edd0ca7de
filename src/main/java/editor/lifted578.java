/*
 * Returns its input unchanged unless it is a Type or AbstractType application whose Name child
 * matches g_271. Such a term is rebuilt with Name(g_659), keeping its own constructor, its other
 * two children and its annotations. The step fails (returns null) only when the name matches but
 * g_659 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Map step of rename$Type on a list of declarations: the type named g_271 gets the name g_659;
 * any other element stays as it is.
 */
final class lifted578 extends Strategy 
{ 
  TermReference g_271;
  TermReference g_659;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.APPL)
      return term;
    IStrategoAppl type = (IStrategoAppl)term;
    if (type.getConstructor() != editor_2._consType_3 && type.getConstructor() != editor_2._consAbstractType_3)
      return term;
    IStrategoTerm name = term.getSubterm(0);
    // An unbound g_271 matches nothing, so every element then passes through unchanged.
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1
        || g_271.value == null || !g_271.value.match(name.getSubterm(0)))
      return term;
    // Unlike g_271, an unbound g_659 on a matching type fails the step instead of skipping it.
    if (g_659.value == null)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeAppl(type.getConstructor(), factory.makeAppl(editor_2._consName_1, g_659.value),
        term.getSubterm(1), term.getSubterm(2)), term.getAnnotations());
  }
}
