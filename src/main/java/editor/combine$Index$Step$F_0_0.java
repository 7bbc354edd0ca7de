/*
 * Rewrites an index path so that one pair of adjacent AbbrIndexStep entries becomes a single step
 * holding the sum of their indices. A path is a right-nested chain of Step(first, rest),
 * optionally wrapped in APath. The strategy recurses into rest before trying a merge at the
 * current level, then rebuilds each enclosing Step around the rewritten tail. As a result, one
 * call merges only the deepest pair at the end of the chain. The call fails if that last Step is
 * not a pair of AbbrIndexStep terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  
  /**
   * Shared singleton; the recursive calls below go through this same instance via invoke.
   */
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    final IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Try 1: APath(path) -> APath(<combine> path)

    if (cons == editor_2._consAPath_1) 
    {
      // Recursion on the wrapped path; a failure falls through, and the later rules cannot match
      // an APath, so the whole call fails.
      IStrategoTerm subTerm = invoke(context, term.getSubterm(0));
      if (subTerm != null) 
      {
        term = termFactory.makeAppl(editor_2._consAPath_1,new IStrategoTerm [] {subTerm});
        context.popOnSuccess();
        return term;
      }
    }
    // Try 2: Step(first, Step(hd, rest)) -> Step(first, <combine> Step(hd, rest))

    if (cons == editor_2._consStep_2) 
    {
      final IStrategoTerm first = term.getSubterm(0);
      final IStrategoTerm nextStep = term.getSubterm(1);
      // Recursion into the tail is tried before any merge at this level, which is why merging
      // happens at the innermost pair first.
      if (nextStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) nextStep).getConstructor()) 
      {
        // Builds a Step with the same children as nextStep, and that term is what the recursive
        // call receives.
        IStrategoTerm subTerm = termFactory.makeAppl(editor_2._consStep_2,new IStrategoTerm [] {nextStep.getSubterm(0),nextStep.getSubterm(1)});
        subTerm = invoke(context, subTerm);
        if (subTerm != null) 
        {
          // For Step(A(1), Step(A(2), A(3))), the recursion returns A(5), giving Step(A(1), A(5)).
          term = termFactory.makeAppl(editor_2._consStep_2,new IStrategoTerm [] {first,subTerm});
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Try 3: Step(AbbrIndexStep(i), AbbrIndexStep(j)) -> AbbrIndexStep(i + j)

    if (cons == editor_2._consStep_2) 
    {
      final IStrategoTerm firstIndex = term.getSubterm(0);
      if (firstIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) firstIndex).getConstructor()) 
      {
        // The second child must itself be an AbbrIndexStep, so a Step whose tail is still a Step
        // never merges here.
        final IStrategoTerm secondIndex = term.getSubterm(1);
        if (secondIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) secondIndex).getConstructor()) 
        {
          IStrategoTerm sumInt = termFactory.makeTuple(new IStrategoTerm [] {firstIndex.getSubterm(0),secondIndex.getSubterm(0)});
          // add_0_0 sums the two index terms, so indices 2 and 3 give AbbrIndexStep(5); the add
          // returns null when it cannot sum them, and the rule fails.
          sumInt = add_0_0.instance.invoke(context, sumInt);
          if (sumInt != null) 
          {
            term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1,new IStrategoTerm [] {sumInt});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The same three rules are tried a second time
    // Try 4: APath(path) -> APath(<combine> path)

    if (cons == editor_2._consAPath_1) 
    {
      // Reached only when the earlier attempts failed; the recursion reruns on the same subterm.
      IStrategoTerm subTerm = invoke(context, term.getSubterm(0));
      if (subTerm != null) 
      {
        term = termFactory.makeAppl(editor_2._consAPath_1,new IStrategoTerm [] {subTerm});
        context.popOnSuccess();
        return term;
      }
    }
    // Try 5: Step(first, Step(hd, rest)) -> Step(first, <combine> Step(hd, rest))

    if (cons == editor_2._consStep_2) 
    {
      final IStrategoTerm first = term.getSubterm(0);
      final IStrategoTerm nextStep = term.getSubterm(1);
      if (nextStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) nextStep).getConstructor()) 
      {
        IStrategoTerm subTerm = termFactory.makeAppl(editor_2._consStep_2,new IStrategoTerm [] {nextStep.getSubterm(0),nextStep.getSubterm(1)});
        subTerm = invoke(context, subTerm);
        if (subTerm != null) 
        {
          term = termFactory.makeAppl(editor_2._consStep_2,new IStrategoTerm [] {first,subTerm});
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Try 6: Step(AbbrIndexStep(i), AbbrIndexStep(j)) -> AbbrIndexStep(i + j)

    if (cons != editor_2._consStep_2) 
    {
      // From here on, each mismatch ends the whole strategy with the frame popped.
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm firstIndex = term.getSubterm(0);
    if (firstIndex.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) firstIndex).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    final IStrategoTerm secondIndex = term.getSubterm(1);
    if (secondIndex.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) secondIndex).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sumInt = termFactory.makeTuple(new IStrategoTerm [] {firstIndex.getSubterm(0),secondIndex.getSubterm(0)});
    sumInt = add_0_0.instance.invoke(context, sumInt);
    // A failed addition is the final failure point; there is no further rule to try.
    if (sumInt == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1,new IStrategoTerm [] {sumInt});
    context.popOnSuccess();
    return term;
  }
  
}
