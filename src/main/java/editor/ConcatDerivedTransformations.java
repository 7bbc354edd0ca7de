/*
 * Derives a transformation from the pair (left, right), subtracts it from the bound to get the
 * remaining bound, and then derives a list of transformations from (listLeft, listRight) under
 * that remaining bound. The two derived results are joined with conc and consed as one element
 * onto the input list. Each derived value goes into a TermReference shared with the caller. An
 * unbound reference is filled in, and a bound one must match the new result, or the strategy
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
import org.strategoxt.stratego_lib.conc_0_0;

@SuppressWarnings("all") final class ConcatDerivedTransformations extends Strategy 
{ 
TermReference left;
TermReference right;
TermReference transformation;
TermReference bound;
TermReference listLeft;
TermReference listRight;
TermReference listTransformation;
TermReference derivedBound;
TermReference derivedTransformation;
TermReference derivedList;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ITermFactory factory = context.getFactory();
IStrategoTerm inputTerm = term;
if (left.value == null || right.value == null) return null;
term = factory.makeTuple(new IStrategoTerm[]{left.value, right.value});
term = derive$Transformation_0_2.instance.invoke(context, term, transformation.value, bound.value);
if (term == null) return null;
if (derivedTransformation.value == null) { derivedTransformation.value = term; } else if (derivedTransformation.value != term && !derivedTransformation.value.match(term)) { return null; }
if (derivedTransformation.value == null) return null;
term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, derivedTransformation.value, bound.value);
if (term == null) return null;
if (derivedBound.value == null) { derivedBound.value = term; } else if (derivedBound.value != term && !derivedBound.value.match(term)) { return null; }
if (listLeft.value == null || listRight.value == null) return null;
term = factory.makeTuple(new IStrategoTerm[]{listLeft.value, listRight.value});
// derivedBound, not bound, is passed here, so the list derivation only gets what the single
// derived transformation left over.
term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listTransformation.value, derivedBound.value);
if (term == null) return null;
if (derivedList.value == null) { derivedList.value = term; } else if (derivedList.value != term && !derivedList.value.match(term)) { return null; }
if (derivedTransformation.value == null || derivedList.value == null) return null;
// conc concatenates the two terms as lists, so both derived results must be lists; if conc fails,
// the whole strategy fails.
IStrategoTerm concatenated = conc_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{derivedTransformation.value, derivedList.value}));
if (concatenated == null) return null;
// the concatenated derivations are prepended to the input list
IStrategoList inputTail = Term.checkListTail(inputTerm);
if (inputTail == null) return null;
term = factory.makeListCons(concatenated, inputTail);
return term;
}
}
