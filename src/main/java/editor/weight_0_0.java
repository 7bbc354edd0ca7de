package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * The weight of a transformation: the Weight annotation that set$Weight$To$Anno_0_0 gave it, else
 * the weight compute$Weight_0_0 gives (its custom weight, else its default one). The weight of a
 * list of transformations is the product of their weights, the real 1.0 for the empty list. A
 * higher weight is a simpler change. Fails on any other term.
 */
public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consTransformation_3)
    {
      term = get$Weight$From$Anno_0_0.instance.invoke(context, input);
      if (term == null)
        term = compute$Weight_0_0.instance.invoke(context, input);
    }
    else if (term.getTermType() == IStrategoTerm.LIST)
    {
      term = editor_2.const431;
      for (IStrategoTerm element : TermFactory.subterms(input))
      {
        IStrategoTerm weight = invoke(context, element);
        if (weight == null)
        {
          term = null;
          break;
        }
        term = mul_0_0.instance.invoke(context, context.getFactory().makeTuple(term, weight));
        if (term == null)
          break;
      }
    }
    else
      term = null;
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
