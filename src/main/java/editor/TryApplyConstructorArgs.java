/*
 * Wraps the strategy in a fresh ConstructorSingleArg that shares constructorRef, then runs it
 * under try. A term that fails the constructor or argument check comes back unchanged instead of
 * failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all") final class TryApplyConstructorArgs extends Strategy 
{ 
TermReference constructorRef;
Strategy strategy;
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ConstructorSingleArg constructorMatch = new ConstructorSingleArg();
constructorMatch.strategy = strategy;
// Sharing the reference object means a constructor bound inside the check stays visible to the
// caller.
constructorMatch.constructorRef = constructorRef;
IStrategoTerm result = try_1_0.instance.invoke(context, term, constructorMatch);
if (result == null) return null; else term = result;
return term;
}
}
