/*
 * Applies execute$Update_0_1 to a two-element tuple with its components swapped and returns that
 * result. Any other input, or a failing update, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("coneyorBasedUpdate_0_0");

    {
      // Each attempt restores the original pair before the next one, so a failed update leaves no
      // partial term behind.
      IStrategoTerm saved = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      // The arity check guards the getSubterm calls; a 3-tuple or a list skips the attempt.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        // The second component becomes the subject and the first the argument: for (k, v),
        // execute$Update_0_1 runs on v with k.
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
      term = saved;
    }

    {
      IStrategoTerm saved = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
      term = saved;
    }

    {
      IStrategoTerm saved = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
      term = saved;
    }

    {
      IStrategoTerm saved = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = execute$Update_0_1.instance.invoke(context, second, first);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
      term = saved;
    }

    // The last attempt decides the outcome. A non-pair input or a failing update returns null
    // after popOnFailure; for example, input (x, y, z) fails at the arity check.
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, second, first);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
