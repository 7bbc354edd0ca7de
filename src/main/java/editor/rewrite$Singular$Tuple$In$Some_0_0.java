/*
 * Rewrites a Some term. $Some_1_0 applies a lifted strategy to its argument, which binds a checked
 * value and a content value through shared references. If the checked value is not equal to the
 * constant editor_2.const131, the result is a new Some wrapping the content. Otherwise, or if
 * nothing was bound, the rewrite fails. A first attempt uses lifted714, and a second, starting
 * from the original input, uses lifted715.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory termFactory = context.getFactory();
  context.push("rewriteSingularTupleInSome_0_0");
  IStrategoTerm startTerm = term;
  // Both references start empty and are filled only by the lifted strategy, which reads and writes
  // them through its fields.
  TermReference checkedRef = new TermReference();
  TermReference contentRef = new TermReference();
  IStrategoTerm matched = null;
  lifted714 liftedStrategy = new lifted714();
  liftedStrategy.x_318 = checkedRef;
  liftedStrategy.y_318 = contentRef;
  term = $Some_1_0.instance.invoke(context, term, liftedStrategy);
  if (term != null)
  {
    matched = term;
    if (checkedRef.value != null)
    {
      // Pairs the checked value with the constant for eq, which succeeds only when the two are
      // equal.
      term = termFactory.makeTuple(new IStrategoTerm[]{checkedRef.value, editor_2.const131});
      IStrategoTerm eqInput = term;
      term = eq_0_0.instance.invoke(context, term);
      // Only rewrite when the checked value differs from the constant
      if (term == null)
      {
        term = eqInput;
        term = matched;
        if (contentRef.value != null)
        {
          // The output is built fresh from the bound content, not from the term $Some_1_0
          // returned.
          term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{contentRef.value});
          context.popOnSuccess();
          return term;
        }
      }
    }
  }
  term = startTerm;
  TermReference checkedRef2 = new TermReference();
  TermReference contentRef2 = new TermReference();
  IStrategoTerm matched2 = null;
  lifted715 liftedStrategy2 = new lifted715();
  liftedStrategy2.q_318 = checkedRef2;
  liftedStrategy2.r_318 = contentRef2;
  term = $Some_1_0.instance.invoke(context, term, liftedStrategy2);
  if (term == null)
  {
    context.popOnFailure();
    return null;
  }
  matched2 = term;
  if (checkedRef2.value == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeTuple(new IStrategoTerm[]{checkedRef2.value, editor_2.const131});
  IStrategoTerm eqInput2 = term;
  term = eq_0_0.instance.invoke(context, term);
  // Equality means no rewrite: the term is left alone and the strategy fails.
  if (term != null)
  {
    context.popOnFailure();
    return null;
  }
  term = eqInput2;
  term = matched2;
  if (contentRef2.value == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{contentRef2.value});
  context.popOnSuccess();
  return term;
}
}
