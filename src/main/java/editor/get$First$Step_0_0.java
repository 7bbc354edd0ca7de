/*
 * Returns the first argument of a Step term, first unwrapping any APath wrapper by recursing into
 * its single argument. For example, APath(Step(a, b)) recurses on Step(a, b), which returns a. A
 * term that is neither an APath nor a Step, or an APath whose inner term cannot be resolved, makes
 * the strategy pop its frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class get$First$Step_0_0 extends Strategy 
{ 
  public static get$First$Step_0_0 instance = new get$First$Step_0_0(); 

  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("getFirstStep_0_0");
    IStrategoTerm original = term;
    IStrategoTerm current = original;
    IStrategoConstructor constructor = original.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) original).getConstructor() : null;

    rules: {
      // A path: look for the first step inside it
      if (constructor == editor_2._consAPath_1) {
        // Because the recursion handles nested paths, APath(APath(Step(a, b))) also yields a.
        IStrategoTerm pathTerm = current.getSubterm(0);
        current = pathTerm;
        
        current = invoke(context, current);
        if (current != null) {
          break rules;
        } else {
          current = original;
        }
      } else {
        current = original;
      }

      // A step: its first subterm is the result
      if (constructor == editor_2._consStep_2) {
        // Only the first argument of Step is used; the second is ignored.
        IStrategoTerm stepTerm = current.getSubterm(0);
        current = stepTerm;
      } else {
        if (constructor == editor_2._consAPath_1) {
          IStrategoTerm pathTerm = current.getSubterm(0);
          current = pathTerm;
          
          current = invoke(context, current);
          if (current != null) {
            break rules;
          } else {
            current = original;
          }
        } else {
          current = original;
        }

        // Only a non-Step term reaches this point, so the frame is popped as a failure and null is
        // returned.
        if (constructor != editor_2._consStep_2) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm stepTerm = current.getSubterm(0);
        current = stepTerm;
      }
    }

    context.popOnSuccess();
    return current;
  }
}
