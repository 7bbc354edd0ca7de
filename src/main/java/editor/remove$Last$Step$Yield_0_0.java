/*
 * Splits a path recursively into a pair. APath(steps) recurses on steps and wraps the first half
 * of the pair in APath. Step(a, Step(b, c)) recurses on the inner step and rebuilds Step(a, init).
 * Step(a, b), with b not a Step, yields (a, b). Inside l1 the three cases are tried in order, then
 * the same three again, and a term that none accepts fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  // yields a tuple of the path without its last step and that last step
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = null;
    // cons stays null for terms that are not applications, so no case matches and the strategy
    // fails.
    if(term.getTermType() == IStrategoTerm.APPL){
      cons = ((IStrategoAppl)term).getConstructor();
    }
    l1: {
      // For APath(steps), the recursive result must be a pair (init, last), and the result becomes
      // (APath(init), last).
      if(cons == editor_2._consAPath_1){
        IStrategoTerm steps = null;
        IStrategoTerm init = null;
        IStrategoTerm last = null;
        steps = term.getSubterm(0);
        term = invoke(context, steps);
        // The 2-tuple check also covers a failed recursive call. On failure, term is reset so the
        // next case sees the input.
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
          init = term.getSubterm(0);
          last = term.getSubterm(1);
          term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.makeAppl(editor_2._consAPath_1, init), last});
          break l1;
        }
        term = original;
      }
      if(cons == editor_2._consStep_2){
        IStrategoTerm first = null;
        IStrategoTerm nextFirst = null;
        IStrategoTerm nextRest = null;
        IStrategoTerm init = null;
        IStrategoTerm last = null;
        first = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        // This case applies only when the second subterm is itself a Step. For example, Step(x,
        // Step(y, z)) with z not a Step gives the inner result (y, z), which becomes (Step(x, y),
        // z).
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor()){
          nextFirst = next.getSubterm(0);
          nextRest = next.getSubterm(1);
          // The inner Step is rebuilt from its two subterms before the recursive call.
          term = termFactory.makeAppl(editor_2._consStep_2, nextFirst, nextRest);
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
            init = term.getSubterm(0);
            last = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.makeAppl(editor_2._consStep_2, first, init), last});
            break l1;
          }
        }
        term = original;
      }
      // This is the base case. A Step whose tail is not a Step is split into its two subterms as
      // the pair.
      if(cons == editor_2._consStep_2){
        IStrategoTerm first = null;
        IStrategoTerm rest = null;
        first = term.getSubterm(0);
        rest = term.getSubterm(1);
        term = rest;
        IStrategoTerm beforeCheck = term;
        // If the tail is a Step, this case falls through, since the recursive case above handles
        // such terms.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()){
          term = beforeCheck;
          term = termFactory.makeTuple(new IStrategoTerm[] {first, rest});
          break l1;
        }
        term = original;
      }
      // The same three cases are tried a second time, in the same order, from the restored input.
      if(cons == editor_2._consAPath_1){
        IStrategoTerm steps = null;
        IStrategoTerm init = null;
        IStrategoTerm last = null;
        steps = term.getSubterm(0);
        term = invoke(context, steps);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
          init = term.getSubterm(0);
          last = term.getSubterm(1);
          term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.makeAppl(editor_2._consAPath_1, init), last});
          break l1;
        }
        term = original;
      }
      if(cons == editor_2._consStep_2){
        IStrategoTerm first = null;
        IStrategoTerm nextFirst = null;
        IStrategoTerm nextRest = null;
        IStrategoTerm init = null;
        IStrategoTerm last = null;
        first = term.getSubterm(0);
        IStrategoTerm next = term.getSubterm(1);
        if(next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor()){
          nextFirst = next.getSubterm(0);
          nextRest = next.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, nextFirst, nextRest);
          term = invoke(context, term);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
            init = term.getSubterm(0);
            last = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.makeAppl(editor_2._consStep_2, first, init), last});
            break l1;
          }
        }
        term = original;
      }
      // Only the final base case can fail the strategy. A Step reaching it with a Step tail has
      // already failed both recursive attempts.
      if(cons != editor_2._consStep_2){
        context.popOnFailure();
        return null;
      }
      IStrategoTerm first = null;
      IStrategoTerm rest = null;
      first = term.getSubterm(0);
      rest = term.getSubterm(1);
      term = rest;
      IStrategoTerm beforeCheck = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()){
        context.popOnFailure();
        return null;
      }
      term = beforeCheck;
      term = termFactory.makeTuple(new IStrategoTerm[] {first, rest});
    }
    context.popOnSuccess();
    return term;
  }
}
