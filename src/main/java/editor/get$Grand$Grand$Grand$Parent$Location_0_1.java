/*
 * Looks up a location for the input term with a path four steps shorter: path passes through
 * remove$Last$Step_0_0 four times, each call taking the previous result, and get$Location_0_1 then
 * runs on the unchanged input with that path. A null from any call is a failure. The whole chain
 * then runs once more from the saved input, and only a second failure makes the strategy return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  /**
   * Callers share this one instance; the class has no instance fields, so calls keep no state
   * between them.
   */
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    current=term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term!=null){
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term!=null){
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if (term!=null){
            term = get$Location_0_1.instance.invoke(context, current, term);
            if (term!=null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // second attempt on the original input
    term=input;
    IStrategoTerm retried = null;
    retried=term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term!=null){
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term!=null){
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if (term!=null){
            term = get$Location_0_1.instance.invoke(context, retried, term);
            if (term!=null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
