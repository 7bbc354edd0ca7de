package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Resolves the paths of a core migration against the model m3: AbbrEntityStep(Name(t)) becomes
 * the steps to the type t in the model's list, AbbrAttStep(Name(a)) the steps to the attribute a in
 * the list of the type before it (AbbrFwdStep(ListTest()), AbbrIndexStep(position)), AbbrNameStep
 * the steps to the string of the Name child; the first step of a path is resolved, the rest below it
 * and the two made one path again (globalize); index steps at the end are combined. Other steps stay.
 * The transformations of a TransformationList are resolved in order, each against the model as the
 * ones before it leave it. Fails when a name is not in the model.
 */
public class desugar_mmt_m3_0_1 extends Strategy
{
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m3)
  {
    context.push("desugar_mmt_m3_0_1");
    term = desugar(context, term, m3);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm desugar(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    if (is(term, editor_2._consTransformationList_1) && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> resolved = new ArrayList<IStrategoTerm>();
      for (IStrategoList list = (IStrategoList)term.getSubterm(0); !list.isEmpty(); list = list.tail())
      {
        IStrategoTerm transformation = desugar(context, list.head(), model);
        if (transformation == null)
          return null;
        resolved.add(transformation);
        if (!list.tail().isEmpty())
        {
          model = transform_0_1.instance.invoke(context, transformation, model);
          if (model == null)
            return null;
        }
      }
      IStrategoTerm result = factory.makeAppl(editor_2._consTransformationList_1,
          factory.makeList(resolved.toArray(new IStrategoTerm[0])));
      return factory.annotateTerm(result, term.getAnnotations());
    }
    if (!is(term, editor_2._consTransformation_3))
      return null;
    IStrategoTerm path = path(context, term.getSubterm(0), model);
    if (path == null)
      return null;
    IStrategoTerm operation = term.getSubterm(1);
    if (operation.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoTerm[] kids = new IStrategoTerm[operation.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
      {
        kids[i] = operation.getSubterm(i);
        if (is(kids[i], editor_2._consAPath_1) && (kids[i] = path(context, kids[i], model)) == null)
          return null;
      }
      operation = factory.annotateTerm(factory.makeAppl(((IStrategoAppl)operation).getConstructor(), kids),
          operation.getAnnotations());
    }
    IStrategoTerm result = factory.makeAppl(editor_2._consTransformation_3, path, operation, term.getSubterm(2));
    return factory.annotateTerm(result, term.getAnnotations());
  }

  /** The APath resolved from the model, its index steps at the end combined. */
  private static IStrategoTerm path(Context context, IStrategoTerm path, IStrategoTerm model)
  {
    if (!is(path, editor_2._consAPath_1))
      return null;
    path = resolve(context, path, model);
    if (path == null)
      return null;
    return repeat_1_0.instance.invoke(context, path, combine$Index$Step$F_0_0.instance);
  }

  /** The APath resolved from node, the term its first step starts from (null: not known). */
  private static IStrategoTerm resolve(Context context, IStrategoTerm path, IStrategoTerm node)
  {
    ITermFactory factory = context.getFactory();
    boolean steps = is(path.getSubterm(0), editor_2._consStep_2);
    IStrategoTerm first = steps ? get$First$Step_0_0.instance.invoke(context, path) : path.getSubterm(0);
    if (first == null)
      return null;
    IStrategoTerm prefix = first;
    IStrategoTerm next = null;
    if (is(first, editor_2._consAbbrEntityStep_1) || is(first, editor_2._consAbbrAttStep_1))
    {
      IStrategoTerm list = node == null ? null : listChild(node);
      if (list == null)
        return null;
      int position = 0;
      for (IStrategoList elements = (IStrategoList)list; next == null && !elements.isEmpty(); elements = elements.tail())
      {
        IStrategoTerm element = elements.head();
        position++;
        if ((is(first, editor_2._consAbbrAttStep_1) ? is(element, editor_2._consAtt_3)
            : is(element, editor_2._consType_3) || is(element, editor_2._consAbstractType_3))
            && sameName(element.getSubterm(0), first.getSubterm(0)))
          next = element;
      }
      if (next == null)
        return null;
      prefix = factory.makeAppl(editor_2._consStep_2, editor_2.constAbbrFwdStep0,
          factory.makeAppl(editor_2._consAbbrIndexStep_1, factory.makeInt(position)));
    }
    else if (first.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)first).getConstructor() == ((IStrategoAppl)editor_2.constAbbrNameStep0).getConstructor())
    {
      IStrategoTerm nameTest = factory.makeAppl(editor_2._consNameTest_1, factory.makeString(editor_2._consName_1.getName()));
      prefix = factory.makeAppl(editor_2._consStep_2, factory.makeAppl(editor_2._consAbbrFwdStep_1, nameTest),
          editor_2.constAbbrFwdStep1);
    }
    IStrategoTerm global = factory.makeAppl(editor_2._consAPath_1, prefix);
    if (!steps)
      return global;
    IStrategoTerm rest = chop$A$Path_0_0.instance.invoke(context, path);
    if (rest == null)
      return null;
    rest = resolve(context, rest, next);
    if (rest == null)
      return null;
    return globalize_0_1.instance.invoke(context, rest, global);
  }

  /** The first child of node that is a list. */
  private static IStrategoTerm listChild(IStrategoTerm node)
  {
    if (node.getTermType() != IStrategoTerm.APPL)
      return null;
    for (int i = 0; i < node.getSubtermCount(); i++)
      if (node.getSubterm(i).getTermType() == IStrategoTerm.LIST)
        return node.getSubterm(i);
    return null;
  }

  /** Both are Name(s) with the same string s, annotations aside. */
  private static boolean sameName(IStrategoTerm a, IStrategoTerm b)
  {
    if (!is(a, editor_2._consName_1) || !is(b, editor_2._consName_1))
      return false;
    IStrategoTerm x = a.getSubterm(0), y = b.getSubterm(0);
    if (x.getTermType() == IStrategoTerm.STRING && y.getTermType() == IStrategoTerm.STRING)
      return ((IStrategoString)x).stringValue().equals(((IStrategoString)y).stringValue());
    return x.match(y);
  }

  private static boolean is(IStrategoTerm term, Object constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }
}
