package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

/**
 * Upper-cases the first element of a non-empty list and keeps the rest of the list and its
 * annotations. For a character list such as ['a','b'] the result is ['A','b']. The strategy fails
 * on a non-list, on an empty list, when to_upper_0_0 fails on the head, or when the tail is not a
 * list.
 */
final class lifted857 extends Strategy 
{ 
  public static final lifted857 instance = new lifted857();
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm upper = null;
    IStrategoList annos = null;
    if( term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      // Annotations are read before term is overwritten, so the rebuilt list can carry them.
      annos = term.getAnnotations();
      term = to_upper_0_0.instance.invoke(context, head);
      if( term != null ) {
        upper = term;
        term = tail;
        // checkListTail yields null when the tail is not a list, which makes the strategy fail.
        IStrategoList rest = Term.checkListTail(tail);
        if( rest != null ) {
          // A new cons cell is built, because lists cannot be changed in place; checkListAnnos
          // turns the saved annotations into a list for annotateTerm.
          term = factory.annotateTerm( factory.makeListCons(upper, rest), 
            Term.checkListAnnos(factory, annos) );
          return term;
        }
      }
    }
    return null;
  }
}
