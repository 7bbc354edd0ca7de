/*
 * Looks up a location for the input term with a path three steps shorter: remove$Last$Step_0_0 is
 * applied three times in a row to path, and get$Location_0_1 runs on the unchanged input with the
 * result. If any call returns null, the chain is run once more from the saved input; a second
 * failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm input = term;
    IStrategoTerm current = null;
    current=term;
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term!=null){
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term!=null){
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term!=null){
          // current is the input as received, so only the path has been shortened when the lookup
          // runs.
          term = get$Location_0_1.instance.invoke(context, current, term);
          if (term!=null){
            context.popOnSuccess();
            return term;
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
          term = get$Location_0_1.instance.invoke(context, retried, term);
          if (term!=null){
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
