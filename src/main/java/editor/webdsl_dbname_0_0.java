/*
 * Returns the property stored under const497. If that lookup fails, it returns whatever errf_0_1
 * yields for the key with const498. It fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbname_0_0");
    term = editor_2.const497;
    // The key is kept so that the fallback receives it rather than the null left by a failed
    // lookup.
    IStrategoTerm original = term;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    { term = original;
      IStrategoTerm name = null;
      name = term;
      // On this path the result of errf_0_1 becomes the strategy's result.
      term = errf_0_1.instance.invoke(context, name, editor_2.const498);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
