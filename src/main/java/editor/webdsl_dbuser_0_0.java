/*
 * Returns the property under const493. If it is absent, it returns the result of errf_0_1 applied
 * to that key with const494. It fails only when that fallback also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbuser_0_0");
    term = editor_2.const493;
    // Saved so the fallback sees the key, because a failed $Property_0_0 call leaves term null.
    IStrategoTerm original = term;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    { term = original;
      IStrategoTerm user = null;
      user = term;
      term = errf_0_1.instance.invoke(context, user, editor_2.const494);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
