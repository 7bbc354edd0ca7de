/*
 * Walks the anchors list recursively. For the head anchor it runs topdown_1_0 over the whole term
 * with lifted1048, which receives the inserted term and the current anchor through its v_666 and
 * d_533 fields. It then recurses on the remaining anchors with the rewritten term. An empty list
 * ends the recursion with success, so anchors are handled in list order and each pass sees the
 * previous pass's result. A non-list anchors argument or a failed traversal makes the whole call
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_inserted, IStrategoTerm anchors) { 
    final TermReference inserted = new TermReference(ref_inserted);
    context.push("insert_all_before_0_2");
    IStrategoTerm original = term;
    // an empty anchor list leaves the term unchanged
    if (anchors.getTermType() == IStrategoTerm.LIST && ((IStrategoList)anchors).isEmpty())
    { 
      term = original;
      context.popOnSuccess();
      return term;
    }
    final TermReference anchor = new TermReference();
    // Control reaches this line with either a non-empty list or a non-list, and only a non-list
    // fails here.
    if (anchors.getTermType() != IStrategoTerm.LIST || ((IStrategoList)anchors).isEmpty())
    { 
      context.popOnFailure();
      return null; 
    }
    // anchor is fresh, so this line binds it to the head of the list.
    if (anchor.value == null) anchor.value = ((IStrategoList)anchors).head();
    else if (!(anchor.value == ((IStrategoList)anchors).head() || anchor.value.match(((IStrategoList)anchors).head()))) { context.popOnFailure(); return null; }
    IStrategoTerm remaining = ((IStrategoList)anchors).tail();
    term = original;
    final lifted1048 svar_lifted1048 = new lifted1048();
    svar_lifted1048.v_666 = inserted;
    svar_lifted1048.d_533 = anchor;
    term = topdown_1_0.instance.invoke(context, term, svar_lifted1048); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    // The recursion depth equals the number of anchors; for example, [a, b] gives one traversal
    // for a, one for b, and then the empty-list exit.
    term = invoke(context, term, inserted.value, remaining); 
    if (term == null)
    { 
      context.popOnFailure();
      return null; 
    }
    context.popOnSuccess();
    return term;
  }
}
