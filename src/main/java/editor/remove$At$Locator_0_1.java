/*
 * Evaluates the locator against the model with apath_eval_0_1. It then removes the resulting terms
 * from the model with remove$All$From$Model_0_1 and returns the updated model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator) { 
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = null;
    // The model must be saved before term is overwritten by the evaluation result, because it is
    // the removal target later.
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if(term == null){
      IStrategoTerm failedLocator = null;
      failedLocator = locator;
      // On a failed evaluation, errf_0_1 gets the locator and editor_2.const426. Its result, if
      // any, is used as the list to remove.
      term = errf_0_1.instance.invoke(context, failedLocator, editor_2.const426);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }
    // The removal needs a list here; a non-list result fails the strategy.
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
