/*
 * Walks two location paths in parallel and, when they agree step by step down to a final
 * list-index step, returns the pair of their final indices. The input is a 2-tuple. APath wrappers
 * are unwrapped, and right-nested Step chains lose one common leading step per recursive call. The
 * base case is two Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)) terms, which yield (i, j).
 * Alternatives are tried in order from the saved input, the first to succeed leaves the done
 * block, and if none succeeds the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0(); 

@Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();
context.push("lastIndexDifference_0_0");
// input keeps the original tuple because a failed alternative may leave term null or rebuilt, and
// each later alternative must restart from the original.
IStrategoTerm input = term;
done: {
// (APath(a), APath(b)): compare the inner paths
{IStrategoTerm u__332 = null;
IStrategoTerm v__332 = null;
// Every alternative first requires a tuple of exactly two subterms, so any other input falls
// through all of them and fails.
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor())
{
u__332 = left.getSubterm(0);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor())
{
v__332 = right.getSubterm(0);
term = termFactory.makeTuple(u__332, v__332);
// If the recursive call fails, term is null and the next alternative is tried from input.
term = invoke(context, term);
if (term != null) break done;
}
}
}
}

// two steps with a common first step: compare the remaining steps
term = input;
{IStrategoTerm p__332 = null;
IStrategoTerm q__332 = null;
IStrategoTerm r__332 = null;
IStrategoTerm s__332 = null;
IStrategoTerm t__332 = null;
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
{
p__332 = left.getSubterm(0);
IStrategoTerm leftRest = left.getSubterm(1);
// The left step's second child must itself be a Step. A chain whose tail is not a Step is left for
// the index case below.
if (leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) leftRest).getConstructor())
{
q__332 = leftRest.getSubterm(0);
r__332 = leftRest.getSubterm(1);
// The right path must start with the same leading step as the left. == is a quick identity test,
// and match() compares structurally. Differing leading steps make this alternative fail.
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
    && (right.getSubterm(0) == p__332 || p__332.match(right.getSubterm(0))))
{
IStrategoTerm rightRest = right.getSubterm(1);
if (rightRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) rightRest).getConstructor())
{
s__332 = rightRest.getSubterm(0);
t__332 = rightRest.getSubterm(1);
// For example, (Step(x, Step(AbbrFwdStep(ListTest), AbbrIndexStep(2))), Step(x,
// Step(AbbrFwdStep(ListTest), AbbrIndexStep(5)))) matches with the shared step x. The call then
// recurses on (Step(AbbrFwdStep(ListTest), AbbrIndexStep(2)), Step(AbbrFwdStep(ListTest),
// AbbrIndexStep(5))), which the index case turns into (2, 5).
term = termFactory.makeTuple(termFactory.makeAppl(editor_2._consStep_2, q__332, r__332), termFactory.makeAppl(editor_2._consStep_2, s__332, t__332));
term = invoke(context, term);
if (term != null) break done;
}
}
}
}
}
}

// both are Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)): yield the pair of indices
term = input;
{IStrategoTerm n__332 = null;
IStrategoTerm o__332 = null;
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
{
IStrategoTerm leftAxis = left.getSubterm(0);
if (leftAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) leftAxis).getConstructor())
{
IStrategoTerm leftTest = leftAxis.getSubterm(0);
if (leftTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl) leftTest).getConstructor())
{
// The index step is the second child of the last Step, which is why the recursion above stops at a
// Step whose tail is not a Step.
IStrategoTerm leftIndex = left.getSubterm(1);
if (leftIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) leftIndex).getConstructor())
{
n__332 = leftIndex.getSubterm(0);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor())
{
IStrategoTerm rightAxis = right.getSubterm(0);
if (rightAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) rightAxis).getConstructor())
{
IStrategoTerm rightTest = rightAxis.getSubterm(0);
if (rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl) rightTest).getConstructor())
{
IStrategoTerm rightIndex = right.getSubterm(1);
if (rightIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) rightIndex).getConstructor())
{
o__332 = rightIndex.getSubterm(0);
// The two indices are returned as a pair unchanged, so indices 2 and 5 give (2, 5) with no
// subtraction done here.
term = termFactory.makeTuple(n__332, o__332);
break done;
}
}
}
}
}
}
}
}
}
}

// This alternative and the next two repeat the three patterns above in the same order, each again
// starting from input.
term = input;
{IStrategoTerm l__332 = null;
IStrategoTerm m__332 = null;
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor())
{
l__332 = left.getSubterm(0);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor())
{
m__332 = right.getSubterm(0);
term = termFactory.makeTuple(l__332, m__332);
term = invoke(context, term);
if (term != null) break done;
}
}
}
}

term = input;
{IStrategoTerm g__332 = null;
IStrategoTerm h__332 = null;
IStrategoTerm i__332 = null;
IStrategoTerm j__332 = null;
IStrategoTerm k__332 = null;
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
{
g__332 = left.getSubterm(0);
IStrategoTerm leftRest = left.getSubterm(1);
if (leftRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) leftRest).getConstructor())
{
h__332 = leftRest.getSubterm(0);
i__332 = leftRest.getSubterm(1);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
    && (right.getSubterm(0) == g__332 || g__332.match(right.getSubterm(0))))
{
IStrategoTerm rightRest = right.getSubterm(1);
if (rightRest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) rightRest).getConstructor())
{
j__332 = rightRest.getSubterm(0);
k__332 = rightRest.getSubterm(1);
term = termFactory.makeTuple(termFactory.makeAppl(editor_2._consStep_2, h__332, i__332), termFactory.makeAppl(editor_2._consStep_2, j__332, k__332));
term = invoke(context, term);
if (term != null) break done;
}
}
}
}
}
}

term = input;
{IStrategoTerm e__332 = null;
IStrategoTerm f__332 = null;
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
IStrategoTerm left = term.getSubterm(0);
if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor())
{
IStrategoTerm leftAxis = left.getSubterm(0);
if (leftAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) leftAxis).getConstructor())
{
IStrategoTerm leftTest = leftAxis.getSubterm(0);
if (leftTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl) leftTest).getConstructor())
{
IStrategoTerm leftIndex = left.getSubterm(1);
if (leftIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) leftIndex).getConstructor())
{
e__332 = leftIndex.getSubterm(0);
IStrategoTerm right = term.getSubterm(1);
if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor())
{
IStrategoTerm rightAxis = right.getSubterm(0);
if (rightAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) rightAxis).getConstructor())
{
IStrategoTerm rightTest = rightAxis.getSubterm(0);
if (rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl) rightTest).getConstructor())
{
IStrategoTerm rightIndex = right.getSubterm(1);
if (rightIndex.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) rightIndex).getConstructor())
{
f__332 = rightIndex.getSubterm(0);
term = termFactory.makeTuple(e__332, f__332);
break done;
}
}
}
}
}
}
}
}
}
}
// Reached only when no alternative left the done block, so the frame is popped as a failure.
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
} 
}
