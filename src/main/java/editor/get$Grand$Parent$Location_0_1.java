/*
 * Looks up a location for the input term with a path two steps shorter, by applying
 * remove$Last$Step_0_0 twice to path and passing the result with the unchanged input to
 * get$Location_0_1. A null at any step triggers one more run of the same chain from the saved
 * input, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    current=term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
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
    // second attempt on the original input
    term=input;
    IStrategoTerm retried = null;
    retried=term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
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
    // Every exit pops the frame pushed at entry: popOnSuccess before a result, popOnFailure before
    // null.
    context.popOnFailure();
    return null;
  }
}
