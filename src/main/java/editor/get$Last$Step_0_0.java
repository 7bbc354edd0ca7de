/*
 * Follows a chain of editor_2._consStep_2 terms through their second child, unwrapping an outer
 * editor_2._consAPath_1 first, and returns the second child of the deepest Step. For Step(a,
 * Step(b, c)) where c has neither constructor, the call on c fails, so c is returned. A term with
 * neither constructor fails, and so does an APath whose inner term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("getLastStep_0_0");
    IStrategoTerm input = term;
    // cons is null for non-application terms, so neither constructor test matches and the strategy
    // fails.
    IStrategoConstructor cons = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons==editor_2._consAPath_1){
      IStrategoTerm steps = null;
      steps=term.getSubterm(0);
      term = invoke(context, steps);
      if (term!=null){
        context.popOnSuccess();
        return term;
      }
      term=input;
    }
    // descend into the next step, keeping the current one if there is none
    if (cons==editor_2._consStep_2){
      IStrategoTerm next = null;
      next=term.getSubterm(1);
      term=next;
      IStrategoTerm step = term;
      term = invoke(context, term);
      if (term==null){
        term=step;
      }
    }else{
      if (cons==editor_2._consAPath_1){
        IStrategoTerm retrySteps = null;
        retrySteps=term.getSubterm(0);
        term = invoke(context, retrySteps);
        if (term!=null){
          context.popOnSuccess();
          return term;
        }
        term=input;
      }
      if (cons!=editor_2._consStep_2){
        context.popOnFailure();
        return null;
      }
      IStrategoTerm retryNext = null;
      retryNext=term.getSubterm(1);
      term=retryNext;
      IStrategoTerm retryStep = term;
      term = invoke(context, term);
      if (term==null){
        term=retryStep;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
