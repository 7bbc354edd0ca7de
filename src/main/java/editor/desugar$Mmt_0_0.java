package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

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
      IStrategoTerm result = factory.makeAppl(editor_2._consTransformationList_1, factory.makeList(flat.toArray(new IStrategoTerm[0])));
      result = topdown_1_0.instance.invoke(context, result, desugar$M3_0_0.tryFirst(simplify$A$Path_0_0.instance));
      if (all$Glob$Trans$Desugared_0_0.instance.invoke(context, result) != null)
      {
        context.popOnSuccess();
        return result;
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
      return is(term.getSubterm(0), editor_2._consAPath_1);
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

  private static boolean is(IStrategoTerm term, Object constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }
}
