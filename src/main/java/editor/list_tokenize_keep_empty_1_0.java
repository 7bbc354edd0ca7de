/*
 * Splits a list into tokens, with sub1 deciding which elements are separators; sub1's own result
 * is discarded and only its success or failure counts. invoke first tokenizes the tail by
 * recursion, then builds on that rest: a separator head puts a new token, editor_2.constNil0, in
 * front of it, and any other head is prepended to the rest's first token. An empty list maps to
 * editor_2.constCons37, where the recursion stops. Non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
  /**
   * Shared instance for callers; the recursion below calls invoke on this object directly.
   */
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sub1) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm restHead = null;
    IStrategoTerm restTail = null;
    IStrategoList termAnnos = null;
    IStrategoList checkedTail = null;
    IStrategoTerm token = null;
    // Every return below is preceded by exactly one popOnSuccess or popOnFailure, which keeps this
    // push balanced.
    context.push("list_tokenize_keep_empty_1_0");
    
  	original = term;

  	// Base case: an empty list gives the constant without calling sub1, so each recursion on a
  	// tail ends here.
  	if (original.getTermType() == IStrategoTerm.LIST && ((IStrategoList) original).isEmpty())
  	{
  	  term = editor_2.constCons37;
  	}
  	else
  	{
  	  term = original;

  	  // A separator element starts a new, empty token
  	  do
  	  {
  	    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  	    {
  	      head = ((IStrategoList) term).head();
  	      tail = ((IStrategoList) term).tail();
  	      term = sub1.invoke(context, head);

  	      if (term == null)
  	      {
  	        break;
  	      }

  	      // The tail is tokenized first so that the separator's new token can be placed in front
  	      // of the finished tokens.
  	      term = invoke(context, tail, sub1);

  	      if (term == null)
  	      {
  	        break;
  	      }

  	      // checkListTail gives null unless the recursive result is a list; in that case this
  	      // attempt falls through to the next one.
  	      checkedTail = Term.checkListTail(term);

  	      if (checkedTail != null)
  	      {
  	        // For a tail that tokenizes to [[c], [d]], the result is [constNil0, [c], [d]].
  	        term = factory.makeListCons(editor_2.constNil0, checkedTail);
  	        context.popOnSuccess();
  	        return term;
  	      }
  	    }
  	  }
  	  while (false);

  	  term = original;

  	  // Any other element is prepended to the first token of the tokenized rest
  	  do
  	  {
  	    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  	    {
  	      head = ((IStrategoList) term).head();
  	      tail = ((IStrategoList) term).tail();
  	      term = sub1.invoke(context, head);

  	      // A head that sub1 accepts is left to the separator attempt above, so success here
  	      // abandons this attempt.
  	      if (term != null)
  	      {
  	        break;
  	      }

  	      term = invoke(context, tail, sub1);

  	      // The head is merged into the first token of the rest, so the rest must be a non-empty
  	      // list.
  	      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
  	      {
  	        break;
  	      }

  	      restHead = ((IStrategoList) term).head();
  	      restTail = ((IStrategoList) term).tail();
  	      termAnnos = term.getAnnotations();
  	      // The first token must itself be a list: with head a and rest [[c], [d]], token becomes
  	      // [a, c] and the result is [[a, c], [d]].
  	      checkedTail = Term.checkListTail(restHead);

  	      if (checkedTail == null)
  	      {
  	        break;
  	      }

  	      token = factory.makeListCons(head, checkedTail);
  	      checkedTail = Term.checkListTail(restTail);

  	      if (checkedTail != null)
  	      {
  	        // The rebuilt list takes over the annotations of the recursive result.
  	        term = factory.annotateTerm(factory.makeListCons(token, checkedTail), Term.checkListAnnos(factory, termAnnos));
  	        context.popOnSuccess();
  	        return term;
  	      }
  	    }
  	  }
  	  while (false);

  	  term = original;

  	  // Input that reaches here is never an empty list, so both attempts run a second time on the
  	  // original term, and a recursive call that failed above is made again.
  	  if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
  	  {
  	    do
  	    {
  	      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  	      {
  	        head = ((IStrategoList) term).head();
  	        tail = ((IStrategoList) term).tail();
  	        term = sub1.invoke(context, head);

  	        if (term == null)
  	        {
  	          break;
  	        }

  	        term = invoke(context, tail, sub1);

  	        if (term == null)
  	        {
  	          break;
  	        }

  	        checkedTail = Term.checkListTail(term);

  	        if (checkedTail != null)
  	        {
  	          term = factory.makeListCons(editor_2.constNil0, checkedTail);
  	          context.popOnSuccess();
  	          return term;
  	        }
  	      }
  	    }
  	    while (false);

  	    term = original;

  	    do
  	    {
  	      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
  	      {
  	        head = ((IStrategoList) term).head();
  	        tail = ((IStrategoList) term).tail();
  	        term = sub1.invoke(context, head);

  	        if (term != null)
  	        {
  	          break;
  	        }

  	        term = invoke(context, tail, sub1);

  	        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
  	        {
  	          break;
  	        }

  	        restHead = ((IStrategoList) term).head();
  	        restTail = ((IStrategoList) term).tail();
  	        termAnnos = term.getAnnotations();
  	        checkedTail = Term.checkListTail(restHead);

  	        if (checkedTail == null)
  	        {
  	          break;
  	        }

  	        token = factory.makeListCons(head, checkedTail);
  	        checkedTail = Term.checkListTail(restTail);

  	        if (checkedTail != null)
  	        {
  	          term = factory.annotateTerm(factory.makeListCons(token, checkedTail), Term.checkListAnnos(factory, termAnnos));
  	          context.popOnSuccess();
  	          return term;
  	        }
  	      }
  	    }
  	    while (false);

  	    // Ends here when the input is not a list, when the tail fails to tokenize, or when the
  	    // rest is empty or its first element is not a list.
  	    context.popOnFailure();
  	    return null;
  	  }
  	  else
  	  {
  	    term = editor_2.constCons37;
  	  }
  	}

    context.popOnSuccess();
    return term;
  }
}
