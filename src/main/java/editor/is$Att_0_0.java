/*
 * A type test for attributes: the term comes back unchanged when its constructor is
 * editor_2._consAtt_3, so the strategy can be used as a filter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, keeping the term, on an attribute Att(name, type, annotations); fails otherwise.
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    // Strings, lists and other non-application terms fail the first check before the cast is
    // reached.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consAtt_3)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
