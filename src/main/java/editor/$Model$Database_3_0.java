package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence ModelDatabase(s1, s2, s3): on ModelDatabase(x1, x2, x3) answers
 * ModelDatabase(<s1> x1, <s2> x2, <s3> x3) with the annotations of the input; fails on any other
 * term or when one of the strategies fails.
 */
public class $Model$Database_3_0 extends Strategy
{
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consModelDatabase_3)
      return null;
    IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
    if (first == null)
      return null;
    IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
    if (second == null)
      return null;
    IStrategoTerm third = s3.invoke(context, term.getSubterm(2));
    if (third == null)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeAppl(editor_2._consModelDatabase_3, first, second, third), term.getAnnotations());
  }
}
