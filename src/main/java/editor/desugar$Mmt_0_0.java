package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The user's migration script, a TransformationList or a list of transformations, to the core
 * TransformationList([Transformation(APath(path), operation, annotations), ...]). A transformation
 * whose operation is a block (a TransformationList, Transformation, Concatenation or
 * GlobalizableTransformation) stands for the transformations of the block, their paths taken
 * below its own path (globalize); concatenations and inner lists are flattened in order, and every
 * path is simplified. Fails when a transformation stays local or an element is not a
 * transformation on an APath.
 */
public class desugar$Mmt_0_0 extends Strategy
{
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("desugarMmt_0_0");
    IStrategoTerm script = is(term, editor_2._consTransformationList_1) ? term.getSubterm(0) : term;
    List<IStrategoTerm> flat = new ArrayList<IStrategoTerm>();
    if (script.getTermType() == IStrategoTerm.LIST && flatten(context, script, flat))
    {
      List<IStrategoTerm> simplified = new ArrayList<IStrategoTerm>();
      for (IStrategoTerm transformation : flat)
      {
        IStrategoTerm result = simplify(context, transformation);
        if (result == null)
        {
          simplified = null;
          break;
        }
        simplified.add(result);
      }
      if (simplified != null)
      {
        IStrategoTerm result = factory.makeAppl(editor_2._consTransformationList_1, factory.makeList(simplified.toArray(new IStrategoTerm[0])));
        if (all$Glob$Trans$Desugared_0_0.instance.invoke(context, result) != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /** Adds the transformations of term to out, blocks made global; false on any other term. */
  private static boolean flatten(Context context, IStrategoTerm term, List<IStrategoTerm> out)
  {
    ITermFactory factory = context.getFactory();
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      for (IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
        if (!flatten(context, list.head(), out))
          return false;
      return true;
    }
    if (is(term, editor_2._consTransformationList_1))
      return flatten(context, term.getSubterm(0), out);
    if (is(term, editor_2._consConcatenation_2))
      return flatten(context, term.getSubterm(0), out) && flatten(context, term.getSubterm(1), out);
    if (is(term, editor_2._consGlobalizableTransformation_2))
    {
      out.add(term);
      return true;
    }
    if (!is(term, editor_2._consTransformation_3))
      return false;
    IStrategoTerm block = term.getSubterm(1);
    if (!(is(block, editor_2._consTransformationList_1) || is(block, editor_2._consTransformation_3)
        || is(block, editor_2._consConcatenation_2) || is(block, editor_2._consGlobalizableTransformation_2)))
    {
      out.add(term);
      return true;
    }
    List<IStrategoTerm> inner = new ArrayList<IStrategoTerm>();
    if (!flatten(context, block, inner))
      return false;
    IStrategoTerm global = globalize_0_1.instance.invoke(context,
        factory.makeAppl(editor_2._consTransformationList_1, factory.makeList(inner.toArray(new IStrategoTerm[0]))), term.getSubterm(0));
    if (global == null || !is(global, editor_2._consTransformationList_1))
      return false;
    for (IStrategoList list = (IStrategoList)global.getSubterm(0); !list.isEmpty(); list = list.tail())
      out.add(list.head());
    return true;
  }

  /** Transformation(path, operation, annotations) with its path and the paths in its operation simplified. */
  private static IStrategoTerm simplify(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if (!is(term, editor_2._consTransformation_3))
      return null;
    IStrategoTerm path = simplify$A$Path_0_0.instance.invoke(context, term.getSubterm(0));
    if (path == null)
      return null;
    IStrategoTerm operation = term.getSubterm(1);
    if (operation.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoTerm[] kids = new IStrategoTerm[operation.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
      {
        IStrategoTerm kid = operation.getSubterm(i);
        kids[i] = is(kid, editor_2._consAPath_1) ? simplify$A$Path_0_0.instance.invoke(context, kid) : kid;
      }
      operation = factory.annotateTerm(factory.makeAppl(((IStrategoAppl)operation).getConstructor(), kids),
          operation.getAnnotations());
    }
    IStrategoTerm result = factory.makeAppl(editor_2._consTransformation_3, path, operation, term.getSubterm(2));
    return factory.annotateTerm(result, term.getAnnotations());
  }

  private static boolean is(IStrategoTerm term, Object constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }
}
