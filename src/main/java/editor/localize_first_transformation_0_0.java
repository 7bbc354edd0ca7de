package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * In a list of transformations, takes the first one whose path has more than one step, together
 * with the transformations right after it whose paths start with the same step, and puts them in
 * its place as one Transformation(APath(first step), TransformationList(them, each with the first
 * step taken off its path), []). Fails when no transformation of the list has such a path, so
 * repeating it ends.
 */
public class localize_first_transformation_0_0 extends Strategy 
{ 
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("localize_first_transformation_0_0");
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      ITermFactory factory = context.getFactory();
      List<IStrategoTerm> elements = TermFactory.subterms(term);
      for (int first = 0; first < elements.size(); first++)
      {
        IStrategoTerm step = firstStep(context, elements.get(first));
        if (step == null)
          continue;
        List<IStrategoTerm> local = new ArrayList<>();
        int next = first;
        while (next < elements.size())
        {
          IStrategoTerm transformation = elements.get(next);
          IStrategoTerm nextStep = firstStep(context, transformation);
          if (nextStep == null || !(nextStep == step || step.match(nextStep)))
            break;
          IStrategoTerm rest = remove$First$Step_0_0.instance.invoke(context, transformation.getSubterm(0));
          local.add(factory.makeAppl(editor_2._consTransformation_3, rest, transformation.getSubterm(1), transformation.getSubterm(2)));
          next++;
        }
        IStrategoTerm scope = factory.makeAppl(editor_2._consTransformation_3, factory.makeAppl(editor_2._consAPath_1, step),
          factory.makeAppl(editor_2._consTransformationList_1, factory.makeList(local.toArray(new IStrategoTerm[0]))), editor_2.constNil0);
        List<IStrategoTerm> result = new ArrayList<>(elements.subList(0, first));
        result.add(scope);
        result.addAll(elements.subList(next, elements.size()));
        context.popOnSuccess();
        return factory.makeList(result.toArray(new IStrategoTerm[0]));
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The first step of the transformation's path when the path has more steps, else null. */
  private static IStrategoTerm firstStep(Context context, IStrategoTerm transformation)
  {
    if (transformation.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)transformation).getConstructor() != editor_2._consTransformation_3)
      return null;
    IStrategoTerm path = transformation.getSubterm(0);
    if (remove$First$Step_0_0.instance.invoke(context, path) == null)
      return null;
    return get$First$Step_0_0.instance.invoke(context, path);
  }
}
