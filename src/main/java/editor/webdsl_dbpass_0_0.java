/*
 * Returns the property stored under const495. When the lookup fails, it returns instead what
 * errf_0_1 produces for that key with const496. Null comes back only if both steps fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbpass_0_0 extends Strategy 
{ 
  public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbpass_0_0");
    term = editor_2.const495;
    // Holding the key here lets the fallback branch restore it after $Property_0_0 has set term to
    // null.
    IStrategoTerm original = term;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null)
    { term = original;
      IStrategoTerm password = null;
      password = term;
      term = errf_0_1.instance.invoke(context, password, editor_2.const496);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
