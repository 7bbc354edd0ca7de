package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The topdown step of remove$From$Model: drops from a list every element that is the target t_532
 * (same term or a match, annotations included), keeping the list's annotations. Any other node,
 * and a list without the target, is returned as it is, so the step never fails.
 */
final class lifted1045 extends Strategy
{
  TermReference t_532;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST) return term;
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    boolean removed = false;
    for (IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm element = list.head();
      if (element == t_532.value || t_532.value.match(element)) removed = true;
      else kept.add(element);
    }
    if (!removed) return term;
    return factory.annotateTerm(factory.makeList(kept.toArray(new IStrategoTerm[0])), term.getAnnotations());
  }
}
