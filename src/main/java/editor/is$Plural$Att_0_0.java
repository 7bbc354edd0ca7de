/*
 * Succeeds, returning the original term, when the annotation selected by editor_2.const138 is
 * MaxCard(n) and either gt succeeds on the tuple (n, editor_2.const0) or n is the integer -1. It
 * fails with null if the annotation is missing, has another constructor, or passes neither test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm maxValue = null;
    IStrategoTerm original = null;
    IStrategoTerm subject = null;
    context.push("isPluralAtt_0_0");
    original = term;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const138);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // n is kept in maxValue because term is overwritten by the gt result and n is needed again for
    // the -1 test.
    maxValue = term.getSubterm(0);
    term = termFactory.makeTuple(maxValue, editor_2.const0);
    term = gt_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = original;
      context.popOnSuccess();
      return term;
    }
    // Reached only when gt fails; -1 is accepted here as a separate case.
    term = maxValue;
    if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
    {
      term = original;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
