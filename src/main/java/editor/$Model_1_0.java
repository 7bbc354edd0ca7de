package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Model(s): on Model(x) answers Model(<s> x)
 * with the annotations of the input; fails on any other term or when s fails.
 */
public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consModel_1)
      return null;
    IStrategoTerm child = s.invoke(context, term.getSubterm(0));
    if (child == null)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, child), term.getAnnotations());
  }
}
