/*
 * Applies the given strategy to a term only when its constructor agrees with constructorRef and it
 * has exactly one argument. Otherwise it fails with null. constructorRef is bound to the
 * constructor of the first term seen, and later terms must match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all") final class ConstructorSingleArg extends Strategy 
{ 
TermReference constructorRef;
Strategy strategy;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// Example: with constructorRef already bound to Foo, a term Bar(x) fails here while Foo(x) goes
// on.
if (constructorRef.value == null) { constructorRef.value = constructor; } else if (constructorRef.value != constructor && !constructorRef.value.match(constructor)) { return null; }
IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// applies the strategy only to terms with exactly one argument
if (arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).isEmpty()) return null;
IStrategoTerm remaining = ((IStrategoList) arguments).tail();
// The tail after the first argument must be empty: Foo(x) passes, while Foo(x, y) has a non-empty
// tail and fails.
if (remaining.getTermType() != IStrategoTerm.LIST || !((IStrategoList) remaining).isEmpty()) return null;
// The strategy gets the whole term, not its single argument.
IStrategoTerm result = strategy.invoke(context, term);
if (result == null) return null; else term = result;
return term;
}
}
