package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Rewrites the abbreviated steps of an APath expression, wherever they occur in it, into the step
 * forms eval_0_1 evaluates: AbbrFwdStep(test) into FwdStep(AxisChild(), test), AbbrIndexStep(i)
 * into FwdStep(AxisChildIndexed(i), Wildcard()) and AbbrContextStep() into
 * FwdStep(AxisSelf(), Wildcard()). Everything else, Step, RootPath and AbsPath included, is kept as
 * it is.
 */
public class a_normalize_0_0 extends Strategy
{
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = topdown_1_0.instance.invoke(context, term, FullStep.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** One abbreviated step into its full form; any other term as it is. */
  private static final class FullStep extends Strategy
  {
    static final FullStep instance = new FullStep();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      ITermFactory factory = context.getFactory();
      IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if (cons == editor_2._consAbbrFwdStep_1)
      {
        return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChild_0), term.getSubterm(0));
      }
      if (cons == editor_2._consAbbrIndexStep_1)
      {
        return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChildIndexed_1, term.getSubterm(0)),
          factory.makeAppl(editor_2._consWildcard_0));
      }
      if (cons == editor_2._consAbbrContextStep_0)
      {
        return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisSelf_0),
          factory.makeAppl(editor_2._consWildcard_0));
      }
      return term;
    }
  }
}
