/*
 * Searches for an annotation, using a given annotation term, inside either an editor_2._consAtt_3
 * application or a list. For such an application it recurses on the third child. For a non-empty
 * list it rebuilds the list from head and checked tail and hands it to getfirst with a lifted
 * strategy holding the annotation reference. Both alternatives run once more from the original
 * input, and failure there is final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annotationTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so that the same annotation can be handed to the lifted strategy
    // given to getfirst.
    TermReference annotation = new TermReference(annotationTerm);
    context.push("getAttAnn_0_1");
    IStrategoTerm term = current;
    IStrategoTerm annotations = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Index 2 is the third child. The recursive call reuses this method, so when that child is a
      // list it is handled by the list branch.
      annotations = term.getSubterm(2);
      term = invoke(context, annotations, annotation.value);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = current;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    // Non-list terms and the empty list skip this branch; for example [] falls straight through.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      head = ((IStrategoList)term).head();
      tail = ((IStrategoList)term).tail();
      // A null result means the tail could not be taken as a list, and this branch is skipped.
      IStrategoList checkedTail = Term.checkListTail(tail);
      if (checkedTail != null)
      {
        term = termFactory.makeListCons(head, checkedTail);
        lifted768 s_lifted768 = new lifted768();
        s_lifted768.i_661 = annotation;
        // getfirst returns the result of the first element the lifted strategy succeeds on, or
        // null if none does.
        term = getfirst_1_0.instance.invoke(context, term, s_lifted768);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The same two alternatives are tried again from the original input. A failure in the list
    // branch below ends the search with null.
    term = current;
    IStrategoTerm retryAnnotations = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      retryAnnotations = term.getSubterm(2);
      term = invoke(context, retryAnnotations, annotation.value);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = current;
    IStrategoTerm retryHead = null;
    IStrategoTerm retryTail = null;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    retryHead = ((IStrategoList)term).head();
    retryTail = ((IStrategoList)term).tail();
    IStrategoList retryCheckedTail = Term.checkListTail(retryTail);
    if (retryCheckedTail == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(retryHead, retryCheckedTail);
    lifted768 s_lifted769 = new lifted768();
    s_lifted769.i_661 = annotation;
    term = getfirst_1_0.instance.invoke(context, term, s_lifted769);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
