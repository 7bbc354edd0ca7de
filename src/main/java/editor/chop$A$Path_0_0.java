/*
 * Drops the first step from a path: an APath whose subterm is a Step is rebuilt as an APath around
 * that step's second subterm, and anything else fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm original = term;
    // cons is null for non-application terms, so they fail both checks.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm step = null;
      step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm rest = step.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, rest);
        return term;
      }
      term = original;
    }
    // This check repeats the one above on the restored term, so it gives the same outcome.
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm step = null;
      step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm rest = step.getSubterm(1);
        term = factory.makeAppl(editor_2._consAPath_1, rest);
        return term;
      }
    }
    // The frame is pushed only on failure and popped at once, so the success paths return without
    // touching the context's stack.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
