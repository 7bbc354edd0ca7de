/*
 * Drops the first step of a path. The term is first handed to $A$Path_1_0 with this strategy
 * itself as the argument, and its result is returned. If that fails, a Step term is replaced by
 * its second subterm, so Step(a, rest) becomes rest. Both checks run a second time before the
 * strategy fails on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeFirstStep_0_0");
    IStrategoTerm original = null;
    original = term;
    // Passing instance makes the call recursive through $A$Path_1_0.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null){
      term = original;
      IStrategoTerm beforeStep = term;
      IStrategoTerm rest = null;
      // Only a Step constructor qualifies, and its first subterm is dropped.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()){
        rest = term.getSubterm(1);
        term = rest;
      } else {
        term = beforeStep;
        IStrategoTerm beforeRetry = null;
        beforeRetry = term;
        // The retry repeats the same two checks on the restored input. Only this second pass can
        // fail.
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null){
          term = beforeRetry;
          IStrategoTerm retryRest = null;
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()){
            context.popOnFailure();
            return null;
          }
          retryRest = term.getSubterm(1);
          term = retryRest;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
