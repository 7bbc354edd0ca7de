/*
 * Builds a new list in which a separator term sits between each pair of neighbouring elements,
 * recursing on the tail one element at a time. Cases are tried in order. The empty list yields the
 * shared empty list editor_2.constNil0. A one-element list yields a fresh one-element list. A
 * longer list yields the head, the separator, then the interleaved rest. A term that is not a list
 * makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
public static interleave_0_1 instance = new interleave_0_1(); 

// Inserts the separator u_662 between consecutive elements of the list.
@SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_662) { 
ITermFactory termFactory = context.getFactory();
context.push("interleave_0_1");
// g_658 holds the input so each case can restart matching from it after an earlier case has
// reassigned term.
IStrategoTerm g_658 = term;
if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
{
term = editor_2.constNil0;
}
else
{
term = g_658;
{IStrategoTerm p_418 = null;
if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
{
p_418 = ((IStrategoList) term).head();
IStrategoTerm tail = ((IStrategoList) term).tail();
// The general case below needs at least two elements, so [x] is the base case that ends the
// recursion.
if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
{
term = termFactory.makeListCons(p_418, (IStrategoList) editor_2.constNil0);
context.popOnSuccess();
return term;
}
}
}

term = g_658;
{IStrategoTerm j_418 = null;
IStrategoTerm k_418 = null;
IStrategoTerm l_418 = null;
IStrategoTerm m_418 = null;
IStrategoTerm n_418 = null;
if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
{
j_418 = ((IStrategoList) term).head();
IStrategoTerm tail = ((IStrategoList) term).tail();
if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
{
k_418 = ((IStrategoList) tail).head();
l_418 = ((IStrategoList) tail).tail();
n_418 = term;
IStrategoList list__1 = Term.checkListTail(l_418);
if (list__1 != null)
{
// Rebuilds [b|rest] and interleaves it recursively. For example, [a,b,c] recurses on [b,c], which
// yields [b,sep,c], so this call returns [a,sep,b,sep,c].
term = termFactory.makeListCons(k_418, list__1);
term = invoke(context, term, u_662);
if (term != null)
{
m_418 = term;
term = n_418;
// The recursive result must be a list before it can serve as the tail of the new cons cells.
IStrategoList list__2 = Term.checkListTail(m_418);
if (list__2 != null)
{
term = termFactory.makeListCons(j_418, termFactory.makeListCons(u_662, list__2));
context.popOnSuccess();
return term;
}
}
}
}
}
}

// Reached only when nothing above returned. A non-empty list or a non-list retries the one-element
// and general patterns from g_658, and the empty list yields constNil0.
term = g_658;
if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
{
term = g_658;
{IStrategoTerm g_418 = null;
if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
{
g_418 = ((IStrategoList) term).head();
IStrategoTerm tail = ((IStrategoList) term).tail();
if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
{
term = termFactory.makeListCons(g_418, (IStrategoList) editor_2.constNil0);
context.popOnSuccess();
return term;
}
}
}

term = g_658;
IStrategoTerm a_418 = null;
IStrategoTerm b_418 = null;
IStrategoTerm c_418 = null;
IStrategoTerm d_418 = null;
IStrategoTerm e_418 = null;
// A non-list term matches none of the patterns and makes the strategy fail here.
if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
{
context.popOnFailure();
return null;
}
a_418 = ((IStrategoList) term).head();
IStrategoTerm tail = ((IStrategoList) term).tail();
if (tail.getTermType() != IStrategoTerm.LIST || ((IStrategoList) tail).isEmpty())
{
context.popOnFailure();
return null;
}
b_418 = ((IStrategoList) tail).head();
c_418 = ((IStrategoList) tail).tail();
e_418 = term;
IStrategoList list__3 = Term.checkListTail(c_418);
if (list__3 == null)
{
context.popOnFailure();
return null;
}
term = termFactory.makeListCons(b_418, list__3);
// A failed recursive call makes the whole call fail, and the frame is popped as a failure.
term = invoke(context, term, u_662);
if (term == null)
{
context.popOnFailure();
return null;
}
d_418 = term;
term = e_418;
IStrategoList list__4 = Term.checkListTail(d_418);
if (list__4 == null)
{
context.popOnFailure();
return null;
}
term = termFactory.makeListCons(a_418, termFactory.makeListCons(u_662, list__4));
}
else
{
term = editor_2.constNil0;
}
}
context.popOnSuccess();
return term;
} 
}
