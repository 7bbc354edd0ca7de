/*
 * Collects terms of a given type from a model. The model must be an editor_2._consMM_1
 * application. Its first child is filtered by a lifted strategy that shares references to the
 * current term and the model. Then collect_all, with a lifted strategy holding the type, gathers
 * matches from what filter kept. The collected result is returned, or null if any step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm typeTerm, IStrategoTerm modelTerm)
  { 
    // References let the lifted strategies read the type and model without copying them into
    // fields of their own.
    TermReference type = new TermReference(typeTerm);
    TermReference model = new TermReference(modelTerm);
    context.push("getAttOfType_0_2");
    IStrategoTerm term = current;
    IStrategoTerm elements = null;
    // A fresh reference, so the check below binds it to the current term on entry.
    TermReference subject = new TermReference();
    l1:
    {
      if (subject.value == null)
      {
        subject.value = term;
      }
      else if (subject.value != term && !subject.value.match(term))
      {
        break l1;
      }
      // With no model term, the first attempt falls through to the second.
      if (model.value != null)
      {
        term = model.value;
        // Only an editor_2._consMM_1 application is accepted, and its child at index 0 holds the
        // elements that get filtered.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
        {
          elements = term.getSubterm(0);
          term = elements;
          lifted764 s_lifted764 = new lifted764();
          s_lifted764.z_346 = subject;
          s_lifted764.h_661 = model;
          // filter keeps the results for the elements on which the lifted strategy succeeds.
          term = filter_1_0.instance.invoke(context, term, s_lifted764);
          if (term != null)
          {
            lifted765 s_lifted765 = new lifted765();
            s_lifted765.g_661 = type;
            // collect_all gathers every subterm of the filtered result that the lifted strategy
            // accepts.
            term = collect_all_1_0.instance.invoke(context, term, s_lifted765);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The same steps run again from the original input, now returning null at the first failure.
    term = current;
    IStrategoTerm retryElements = null;
    TermReference retrySubject = new TermReference();
    if (retrySubject.value == null)
    {
      retrySubject.value = term;
    }
    else if (retrySubject.value != term && !retrySubject.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if (model.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = model.value;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    retryElements = term.getSubterm(0);
    term = retryElements;
    lifted766 s_lifted766 = new lifted766();
    s_lifted766.s_346 = retrySubject;
    s_lifted766.h_661 = model;
    term = filter_1_0.instance.invoke(context, term, s_lifted766);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted767 s_lifted767 = new lifted767();
    s_lifted767.g_661 = type;
    term = collect_all_1_0.instance.invoke(context, term, s_lifted767);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
