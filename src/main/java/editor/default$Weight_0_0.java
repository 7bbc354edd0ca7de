package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * The default weight of a transformation that derivation builds, Transformation(path,
 * Substitution(t) | Addition(t) | Removal(t), annotations): how small the term t it puts in or
 * takes out is relative to the model (so$How$Small$Is$This$Node$Relatively_0_0), so a change of a
 * smaller part weighs more, times const432 for the change itself, so one change weighs more than two
 * that amount to it. Fails on any other term.
 */
public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("defaultWeight_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3)
    {
      IStrategoTerm operation = term.getSubterm(1);
      IStrategoConstructor cons = operation.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation).getConstructor() : null;
      if (cons == editor_2._consSubstitution_1 || cons == editor_2._consAddition_1 || cons == editor_2._consRemoval_1)
      {
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, operation.getSubterm(0));
        if (term != null)
          term = mul_0_0.instance.invoke(context, context.getFactory().makeTuple(editor_2.const432, term));
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
