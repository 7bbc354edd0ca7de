/*
 * Builds a Transformation term from the transformation and removed references, with a Removal node
 * and editor_2.constNil0 as children, weights it, and checks it against the bound. It then derives
 * the bound left over and a recursive list derivation from (left, [head | list]) using
 * recursiveTransformation. TermReference fields are shared with the caller: reading an unbound one
 * makes invoke fail, and a result reference is bound on first use or must match its earlier value.
 * The output conses [weighted transformation | derived list] onto the input list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class RemovalTransformation extends Strategy 
{ 
TermReference transformation;
TermReference removed;
TermReference bound;
TermReference left;
TermReference head;
TermReference list;
TermReference recursiveTransformation;
TermReference derivedBound;
TermReference weightedTransformation;
TermReference derivedList;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ITermFactory factory = context.getFactory();
IStrategoTerm inputTerm = term;
if (transformation.value == null || removed.value == null) return null;
term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{transformation.value, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removed.value}), editor_2.constNil0});
term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
if (term == null) return null;
// Bind-or-match: if unbound, the weighted term is stored; if bound, it must be the same object or
// structurally match, or the strategy fails.
if (weightedTransformation.value == null) { weightedTransformation.value = term; } else if (weightedTransformation.value != term && !weightedTransformation.value.match(term)) { return null; }
// Only success matters here; the returned term is dropped because the next step starts again from
// weightedTransformation.
term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
if (term == null || weightedTransformation.value == null) return null;
term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weightedTransformation.value, bound.value);
if (term == null) return null;
if (derivedBound.value == null) { derivedBound.value = term; } else if (derivedBound.value != term && !derivedBound.value.match(term)) { return null; }
if (left.value == null || head.value == null || list.value == null) return null;
IStrategoList listTail = Term.checkListTail(list.value);
if (listTail == null) return null;
// The consed list is the tuple's second element here, with left first.
term = factory.makeTuple(new IStrategoTerm[]{left.value, factory.makeListCons(head.value, listTail)});
term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, recursiveTransformation.value, derivedBound.value);
if (term == null) return null;
if (derivedList.value == null) { derivedList.value = term; } else if (derivedList.value != term && !derivedList.value.match(term)) { return null; }
if (weightedTransformation.value == null || derivedList.value == null) return null;
IStrategoList inputTail = Term.checkListTail(inputTerm);
if (inputTail == null) return null;
IStrategoList derivedTail = Term.checkListTail(derivedList.value);
if (derivedTail == null) return null;
term = factory.makeListCons(factory.makeListCons(weightedTransformation.value, derivedTail), inputTail);
return term;
}
}
