/*
 * Splits a non-empty list into head and tail and transforms the head with
 * transform$For$Detection_0_1. The tail and the transformed head then go to
 * advance$Transformations_0_1. The result is a new list made of the original head followed by the
 * list that call returns. The four references are shared with the caller: each is bound on first
 * use, and once bound, a new value must match it, so reusing bound references with different data
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted1031 extends Strategy 
{ 
  TermReference transformation;
  TermReference tail;
  TermReference head;
  TermReference transformedHead;
  TermReference transformedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {ITermFactory factory = context.getFactory();
    IStrategoList l_tail = null;
    // A non-list or an empty list fails at once, because both a head and a tail are needed below.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      return null;
    }
    // Bind-or-match: an unbound reference takes the head. A bound one must be the same object or
    // match it, or the strategy fails.
    if(head.value == null)
    {
      head.value = ((IStrategoList)term).head();
    }
    else if(!(head.value == ((IStrategoList)term).head() || head.value.match(((IStrategoList)term).head())))
    {
      return null;
    }
    if(tail.value == null)
    {
      tail.value = ((IStrategoList)term).tail();
    }
    else if(!(tail.value == ((IStrategoList)term).tail() || tail.value.match(((IStrategoList)term).tail())))
    {
      return null;
    }
    if(head.value == null)
    {
      return null;
    }
    term = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
    if(term == null)
    {
      return null;
    }
    if(transformedHead.value == null)
    {
      transformedHead.value = term;
    }
    else if(!(transformedHead.value == term || transformedHead.value.match(term)))
    {
      return null;
    }
    if(tail.value == null)
    {
      return null;
    }
    term = advance$Transformations_0_1.instance.invoke(context, tail.value, transformedHead.value);
    if(term == null)
    {
      return null;
    }
    if(transformedTail.value == null)
    {
      transformedTail.value = term;
    }
    else if(!(transformedTail.value == term || transformedTail.value.match(term)))
    {
      return null;
    }
    if(head.value == null)
    {
      return null;
    }
    if(transformedTail.value == null)
    {
      return null;
    }
    {
    IStrategoTerm tailTerm = transformedTail.value;
    // checkListTail gives null when the advanced tail is not a list. The strategy then fails
    // instead of building a cons onto a non-list.
    IStrategoList tailList = Term.checkListTail(tailTerm);
    if(tailList != null)
    {
      l_tail = tailList;
    }
    else
    {
      term = tailTerm;
      return null;
    }
    }
    // For example, input [a, b] where the advance call returns [x] yields [a, x].
    term = factory.makeListCons(head.value, l_tail);
    return term;
  }
}
