/*
 * Removes the last step of a path using the pair from remove$Last$Step$Yield_0_0: fst is the path
 * without its last step, and snd is that step. When the removed step is an AbbrContextStep term,
 * the shortened path goes through this strategy again, so one more step is removed. The whole
 * attempt runs twice from the saved input, and only the second can fail the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeLastStep_0_0");
    IStrategoTerm original = term;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null){
      IStrategoTerm pair = term;
      IStrategoTerm yielded = null;
      yielded = term;
      term = snd_0_0.instance.invoke(context, term);
      // A failed snd, or a last step with any other constructor, takes the plain branch, which
      // returns fst unchanged.
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor()){
        term = pair; 
        term = fst_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      } else {
        term = yielded;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null){
          // Each removed AbbrContextStep triggers one more removal. A path ending in s1, s2 and an
          // AbbrContextStep comes back without s2 as well, provided s2 is not one itself.
          term = invoke(context, term);
          if(term != null){
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The retry redoes the split and the same branch choice, and fails the strategy on any
    // failure.
    term = original;
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryPair = term;
    IStrategoTerm retryYielded = null;
    retryYielded = term;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor()){
      term = retryPair; 
      term = fst_0_0.instance.invoke(context, term);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    } else {
      term = retryYielded;
      term = fst_0_0.instance.invoke(context, term);
      if(term == null){
        context.popOnFailure();
        return null;
      }
      term = invoke(context, term);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
